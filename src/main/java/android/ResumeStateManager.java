package android;

/**
 * Something holding resources that an action releases (ActionRunner's default kind).
 */
public interface ResumeStateManager {
    void release();
}
