/*
 * Detects whether Conscrypt is present at version 2.1.0 or later and, for sockets Conscrypt backs,
 * enables session tickets and sets or reads ALPN protocols through Conscrypt's API. The FACTORY
 * matcher creates this platform only for Conscrypt sockets when the library is available; methods
 * called with any other socket do nothing or return null.
 */
package android;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Access to Conscrypt-specific API.
 */
public final class ConscryptSocketPlatform implements SocketPlatform {
  public static final boolean conscryptAvailable;

  static {
    boolean available;
    // Loading the Version class without initializing it probes for the library first; if it is
    // missing, the catch leaves the flag false instead of failing class setup.
    try {
      Class.forName("org.conscrypt.Conscrypt$Version", false,
          ConscryptVersionCheck.class.getClassLoader());
      available = Conscrypt.isAvailable() && ConscryptVersionCheck.isVersionSupported();
    } catch (NoClassDefFoundError | ClassNotFoundException e) {
      available = false;
    }

    conscryptAvailable = available;
  }

  public static final SocketPlatformFactory.SocketPlatformMatcher FACTORY =
      new SocketPlatformFactory.SocketPlatformMatcher() {
        @Override public boolean matchesSocket(SSLSocket sslSocket) {
          return conscryptAvailable && Conscrypt.isConscrypt(sslSocket);
        }

        @Override public SocketPlatform create(SSLSocket sslSocket) {
          return new  ConscryptSocketPlatform();
        }
      };

  public  ConscryptSocketPlatform() {
  }

  @Override public boolean isSupported() {
    return conscryptAvailable;
  }

  @Override public boolean isConscryptSocket(SSLSocket sslSocket) {
    return Conscrypt.isConscrypt(sslSocket);
  }

  @Override public void configureTls(SSLSocket sslSocket, String hostname,
      List protocolList) {
    // Other sockets are left untouched.
    if (!isConscryptSocket(sslSocket)) return;

    Conscrypt.setUseSessionTickets(sslSocket, true);
    okhttp3.internal.platform.mp platform = okhttp3.internal.platform.mp.qx_3;
    // The protocol list is passed through qx before being copied into the String array Conscrypt
    // expects.
    Conscrypt.setApplicationProtocols(sslSocket,
        (String[]) okhttp3.internal.platform.mp.qx.qx(protocolList).toArray(new String[0]));
  }

  @Override public String getSelectedProtocol(SSLSocket sslSocket) {
    return isConscryptSocket(sslSocket)
            ? Conscrypt.getApplicationProtocol(sslSocket)
            : null;
  }

  public static final  class ConscryptVersionCheck{
    /** Checks that the current Conscrypt version is at least 2.1.0. */
    public static boolean isVersionSupported() {
      Conscrypt.Version version = Conscrypt.version();
      if (version == null) return false;

      int major = version.major();
      int minor = version.minor();
      int patch = version.patch();

      // Example: 3.0.0 passes on major; 2.0.5 fails on minor 0 < 1; 2.1.0 reaches the patch check
      // and passes, as does any 2.1.x with a non-negative patch; 1.9.9 fails.
      if (major != 2) return major > 2;

      if (minor != 1) return minor > 1;

      return patch >= 0;
    }
  }
}
