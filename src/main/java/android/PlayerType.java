package android;

/** Kind of a watch-together room event, the key of the KeyValuePair that carries it. */
public enum PlayerType {
    DEVICE_JOINED, DEVICE_LEFT, CONTROLLER_CHANGED, STATE_UPDATED, MESSAGE, CONTROL_REQUEST, CONTROL_REVOKED,
    ROOM_CLOSED, PLAY_REQUEST
}
