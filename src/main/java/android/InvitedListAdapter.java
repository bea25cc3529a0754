/*
 * Backs a list of invited users. The items list holds UserInfo rows and getCount reports its size
 * only when a native state check returns 0. getView inflates a row or reuses one, keeps its five
 * views in a ViewHolder stored as the row's tag, and fills them from the UserInfo at that
 * position. The activity serves as the inflater context and as the context for image loading.
 */
package android;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.activity.Activity_InvitedList;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class InvitedListAdapter extends BaseAdapter {
    /**
     * Context for inflating rows and for ImageLoader; it is fixed for the adapter's lifetime.
     */
    public final Activity_InvitedList activity;
    /**
     * Rows read by position in getCount, getItem and getView. Nothing in this class adds to the
     * list, so it starts empty until outside code fills it.
     */
    public final ArrayList<UserInfo> items = new ArrayList<>();

    public InvitedListAdapter(Activity_InvitedList activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Only state 0 from the native check is the normal path
        switch (JniBridge.x2(-2084821947)) {
            case 0:
                return this.items.size();
            // Each non-zero state runs its handler and reports zero rows, so the list shows
            // nothing even when items is populated.
            case 1:
                StateLogger.onInvalidState();
                return 0;
            case 2:
                Dispatcher.dispatch();
                return 0;
            case 3:
                StateLogger.onUnknownState();
                return 0;
            default:
                ErrorHandler.onError();
                return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // A position outside items throws IndexOutOfBoundsException from the ArrayList.
        return (UserInfo) this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so the id for a given user changes when items is reordered or
        // shrinks.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null result from the bridge check on convertView takes the inflate path; otherwise the
        // holder is read back from the tag set below.
        if (JniBridge.jo(convertView, -755199635, -706303521, 1349114280) == null) {
            convertView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.item_invited_user, parent, false);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.iv_avatar);
            holder.nicknameView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_nickname);
            holder.userIdView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_user_id);
            holder.createTimeView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_create_time);
            holder.integralView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tv_integral);
            // Storing the holder lets a recycled row skip all five findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UserInfo item = (UserInfo) items.get(position);
        // The avatar loads from item.avatar, with default_avatar shown as the placeholder.
        ImageLoader.loadImageWithPlaceholder(activity, item.avatar, ResourceIds.ImageIds.default_avatar, holder.avatarView);
        TextView textView = holder.nicknameView;
        // When the empty-nickname check comes back non-zero, fixed text replaces the nickname.
        textView.setText(JniBridge.ji(TextUtils.isEmpty(item.nickname) ? 1 : 0, -1099826290, 509024898, -145424362) != 0 ? StringEncrypt.r(new int[]{16482, 59741}, -846022676) : item.nickname);
        textView = holder.userIdView;
        String text;
        // An empty user id or create time gives the string produced from an empty array; otherwise
        // a fixed prefix is put before the value.
        if (JniBridge.ji(TextUtils.isEmpty(item.userId) ? 1 : 0, 443477301, 1851824485, 595432778) != 0) {
            text = StringEncrypt.r(new int[0], -846022676);
        } else {
            text = StringEncrypt.r(new int[]{43630, 52559, 43564}, -846022676) + item.userId;
        }
        textView.setText(text);
        TextView textView2 = holder.createTimeView;
        if (JniBridge.ji(TextUtils.isEmpty(item.createTime) ? 1 : 0, 834628546, -1270713842, -762382122) != 0) {
            text = StringEncrypt.r(new int[0], -846022676);
        } else {
            text = StringEncrypt.r(new int[]{19360, 53044, 12499, 25958, 15515}, -846022676) + item.createTime;
        }
        textView2.setText(text);
        textView = holder.integralView;
        StringBuilder builder = new StringBuilder();
        // The points label is a fixed prefix plus item.integral, then appendAndSetText adds more
        // text and sets the result on the view.
        builder = builder.append(StringEncrypt.r(new int[]{10083}, -846022676));
        builder = builder.append(item.integral);
        ErrorLogger2.appendAndSetText(new int[]{24231, 52414}, -846022676, builder, textView);
        return convertView;
    }

    /** The views of one invited-user row, kept in the row's tag. */
    public static final class ViewHolder {
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView userIdView;
        public TextView createTimeView;
        public TextView integralView;
    }
}
