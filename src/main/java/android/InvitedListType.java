package android;

import java.util.List;

/** JSON type of the invited-user list. */
public final class InvitedListType extends TypeToken<List<UserInfo>> {
}
