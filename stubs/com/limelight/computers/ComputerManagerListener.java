// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.computers;

import com.limelight.nvstream.http.ComputerDetails;

public interface ComputerManagerListener {
    void notifyComputerUpdated(ComputerDetails details);

    void notifyComputerFindAppList(ComputerDetails details);
}
