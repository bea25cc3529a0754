package android;

/** The backend's answer on the sign-in screen: the cycle's days and points, and today's state. */
public final class SignInResult {
    public int totalDays;
    public int pointsPerDay;
    public int signedDays;
    public boolean signedToday;
    public int points;
}
