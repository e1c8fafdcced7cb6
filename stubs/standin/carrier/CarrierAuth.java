// Stand-in for the mobile carrier's one-key sign-in service (its SDK on the phone and its server),
// which cannot be had here. It is set up with the phone's number and issues a one-time token for
// it; the backend stand-in redeems the token for that number. No carrier is called.
package standin.carrier;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CarrierAuth {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static volatile String number;

    private CarrierAuth() {
    }

    /** The number of the SIM in this phone; null when there is none. */
    public static void setUp(String phoneNumber) {
        number = phoneNumber;
    }

    public static String number() {
        return number;
    }

    /** A one-time token for this phone's number, or null without a number. */
    public static String requestToken() {
        String current = number;
        if (current == null) {
            return null;
        }
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder("ct-");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        ISSUED.put(token.toString(), current);
        return token.toString();
    }

    /** The number a token was issued for; a token is redeemed once. */
    public static String redeem(String token) {
        return token == null ? null : ISSUED.remove(token);
    }
}
