// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.computers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import com.limelight.binding.PlatformBinding;
import com.limelight.nvstream.http.ComputerDetails;
import com.limelight.nvstream.http.NvHTTP;
import com.limelight.nvstream.http.PairingManager;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the added computers and polls their state for a listener. */
public class ComputerManagerService extends Service {
    private static final long POLL_MILLIS = 1000;
    private final ComputerManagerBinder binder = new ComputerManagerBinder();
    private final Map<String, ComputerDetails> computers = new ConcurrentHashMap<>();
    private volatile ComputerManagerListener listener;
    private volatile Thread poller;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private NvHTTP http(ComputerDetails details, ComputerDetails.AddressTuple address) throws IOException {
        return new NvHTTP(address, details.httpsPort, binder.getUniqueId(), details.serverCert,
                PlatformBinding.getCryptoProvider(this));
    }

    /** Reads the computer's state from its server info; false when it cannot be reached. */
    private boolean refresh(ComputerDetails details, ComputerDetails.AddressTuple address) {
        try {
            String info = http(details, address).getServerInfo(true);
            details.uuid = xml(info, "uniqueid");
            details.name = xml(info, "hostname");
            details.httpsPort = Integer.parseInt(xml(info, "HttpsPort"));
            details.runningGameId = Integer.parseInt(xml(info, "currentgame"));
            details.pairState = "1".equals(xml(info, "PairStatus")) ? PairingManager.PairState.PAIRED : PairingManager.PairState.NOT_PAIRED;
            details.activeAddress = address;
            details.state = ComputerDetails.State.ONLINE;
            return true;
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            details.state = ComputerDetails.State.OFFLINE;
            return false;
        }
    }

    private static String xml(String xml, String tag) throws IOException, XmlPullParserException {
        org.xmlpull.v1.XmlPullParser parser = android.util.Xml.newPullParser();
        parser.setInput(new java.io.StringReader(xml));
        for (int e = parser.getEventType(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e == org.xmlpull.v1.XmlPullParser.START_TAG && parser.getName().equals(tag)) {
                return parser.nextText();
            }
        }
        throw new XmlPullParserException("no " + tag);
    }

    public class ComputerManagerBinder extends Binder {
        /** Adds the computer at its manual address when it answers there. */
        public boolean addComputerBlocking(ComputerDetails details) throws InterruptedException {
            // Only the manual address is tried here, while Moonlight's own service also tries a
            // computer's local, remote and IPv6 addresses.
            if (!refresh(details, details.manualAddress)) {
                return false;
            }
            computers.put(details.uuid, details);
            return true;
        }

        public boolean removeComputer(ComputerDetails details) {
            return details != null && details.uuid != null && computers.remove(details.uuid) != null;
        }

        public ComputerDetails getComputer(String uuid) {
            return computers.get(uuid);
        }

        /** The computer's state is read again at the next poll. */
        public void invalidateStateForComputer(String uuid) {
            ComputerDetails details = computers.get(uuid);
            if (details != null) {
                details.state = ComputerDetails.State.UNKNOWN;
            }
        }

        /** This client's id, the same for every computer and kept across starts. */
        public String getUniqueId() {
            SharedPreferences prefs = getSharedPreferences("computer_manager", Context.MODE_PRIVATE);
            String id = prefs.getString("uniqueId", null);
            if (id == null) {
                id = Long.toHexString(new SecureRandom().nextLong());
                prefs.edit().putString("uniqueId", id).apply();
            }
            return id;
        }

        /** Polls every computer about once a second and tells the listener each one's state. */
        public synchronized void startPolling(ComputerManagerListener pollListener) {
            stopPolling();
            listener = pollListener;
            Thread thread = new Thread(() -> {
                while (!Thread.currentThread().isInterrupted()) {
                    for (ComputerDetails details : computers.values()) {
                        refresh(details, details.activeAddress != null ? details.activeAddress : details.manualAddress);
                        if (Thread.currentThread().isInterrupted()) {
                            return;
                        }
                        pollListener.notifyComputerUpdated(details);
                    }
                    try {
                        Thread.sleep(POLL_MILLIS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "ComputerPoller");
            poller = thread;
            thread.start();
        }

        public synchronized void stopPolling() {
            Thread thread = poller;
            if (thread != null) {
                thread.interrupt();
            }
        }

        public void waitForPollingStopped() {
            Thread thread = poller;
            if (thread != null && thread != Thread.currentThread()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        /** Fetches the computer's app list into rawAppList and tells the polling listener. */
        public void lookUpAppList(ComputerDetails details) {
            ComputerManagerListener target = listener;
            new Thread(() -> {
                try {
                    details.rawAppList = http(details, details.activeAddress).getAppListRaw();
                } catch (IOException e) {
                    details.rawAppList = null;
                }
                if (target != null) {
                    target.notifyComputerFindAppList(details);
                }
            }, "AppListLookup").start();
        }
    }

    @Override
    public void onDestroy() {
        binder.stopPolling();
        super.onDestroy();
    }
}
