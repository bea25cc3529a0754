/*
 * Feeds a RecyclerView from a list of p4 items, showing each as a header, an action row or a
 * message row according to the item's kind field mp. getItemViewType maps the kind to 2, 3 or
 * another value, and onCreateViewHolder builds the matching holder (fl2, el2 or gl2) for it.
 * onBindViewHolder then fills the holder by checking its class, so the two mappings must stay in
 * step. The items list, the fixed mode, and the optional actionListener and qt selection are
 * shared by all rows: mode drives the colours, and actionListener is handed to the click handlers
 * of action rows. Every method except the constructor and replace first asks JniBridge for a check
 * value and does nothing more when that value is non-zero.
 */
package android;

import com.video.app.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter with three row kinds, chosen by getItemViewType: 2 is a header, 3 is an action row built
 * in code with two buttons, and any other value is a message row inflated from a layout. Items are
 * added through add and replaced by key through replace.
 */
public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by every adapter instance. onBindViewHolder uses it to turn each
     * item's se timestamp, read as milliseconds by java.util.Date, into the time label in the US
     * locale.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(StringEncrypt.r(new int[]{33101, 14525,
            62273, 42073, 26017}, 1728340185), Locale.US);

    /**
     * Starts as null until assigned. It is read at bind time, so a listener set later reaches only
     * rows bound after that, and it is passed to each dl2 click handler of an action row.
     */
    public tl2 actionListener;
    /**
     * Selection that message rows use to look up a per-sender entry. When JniBridge.jo yields null
     * for it, message rows hide their count and status dot.
     */
    public p01 qt;
    /**
     * Positions in this list are the adapter positions, so changes go through add or replace,
     * which send the matching notify call.
     */
    public final ArrayList<p4> items = new ArrayList<>();
    /**
     * Fixed at construction; it picks drawables and colours in styleHeader and in both bind
     * branches.
     */
    public final hl2 mode;

    public ChatMessageAdapter(hl2 mode) {
        this.mode = mode;
    }

    /** Applies background and text colour of the header label for the given mode. */
    public static void styleHeader(TextView view, hl2 mode) {
        // Any non-zero result of the native check ends the method early.
        int check = JniBridge.x(1844483560);
        // A check of 1 calls ThrowUtils.throwRuntimeDefault, 2 calls FallbackHandler.handle, 3
        // calls ThrowUtils.throwIllegalStateDefault, and any other non-zero value calls
        // FallbackHandler2.handle; the same dispatch guards the other methods.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // When JniBridge.jac matches mode against hl2.mp, the label gets drawable nu and a
        // ConstEncrypt colour; any other mode gets drawable nx and colour -1, which is opaque
        // white (0xFFFFFFFF).
        if (JniBridge.jac(mode, hl2.mp, -1812584027, 1428552406, -1851772311)) {
            view.setBackgroundResource(R.drawable.nu);
            view.setTextColor(ConstEncrypt.a(-2144934600, 684498363));
            return;
        }
        view.setBackgroundResource(R.drawable.nx);
        view.setTextColor(-1);
    }

    /** Converts dp to pixels. */
    public static int dpToPx(int dp, Context context) {
        int check = JniBridge.x(1131698310);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return 0;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return 0;
                }
                FallbackHandler.handle();
                return 0;
            }
            ThrowUtils.throwRuntimeDefault();
            return 0;
        }
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which becomes 5. The guarded
        // paths return 0 instead.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public final void add(p4 item) {
        int check = JniBridge.x(2095800128);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        ArrayList<p4> items = this.items;
        items.add(item);
        // The notify call comes after the append so the inserted index exists: with 3 items before
        // the call, the new item lands at index 3 and row 3 is announced.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public final int getItemCount() {
        int check = JniBridge.x1(69017983);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return 0;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return 0;
                }
                FallbackHandler.handle();
                return 0;
            }
            ThrowUtils.throwRuntimeDefault();
            return 0;
        }
        // Only a zero check reaches the real size; every guarded path above reports 0, which shows
        // an empty list even when items holds data.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int check = JniBridge.x(-1225204170);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.throwIllegalStateDefault();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.throwRuntimeDefault();
            }
            // A failed check yields 0. onCreateViewHolder treats that like any value other than 2
            // and 3 and builds a message row for it.
            return 0;
        }
        // Kind o4.mp gives 2 (header), o4.ir or o4.mg gives 3 (action row), and every other kind
        // gives 1 (message row). position must lie within items, or get throws
        // IndexOutOfBoundsException.
        o4 kind = items.get(position).mp;
        if (JniBridge.jac(kind, o4.mp, 80010769, 1997031178, 616527873)) {
            return 2;
        }
        if (!JniBridge.jac(kind, o4.ir, -366396034, 599965762, -1634198490)
                && !JniBridge.jac(kind, o4.mg, 776650727, 1977373205, 216337640)) {
            return 1;
        }
        return 3;
    }

    /** Replaces the first item whose key matches and refreshes that row. */
    public final void replace(String key, p4 item) {
        // Linear scan from index 0 that stops at the first item whose du equals key, so later
        // items with the same key are left alone. key must be non-null because key.equals is
        // called on it. When no item matches, the list is unchanged and nothing is notified.
        int index = 0;
        while (true) {
            ArrayList<p4> items = this.items;
            if (JniBridge.jge(index, items.size(), 417076634, 492117710, 1392175694)) {
                return;
            }
            if (JniBridge.ji(key.equals(items.get(index).du) ? 1 : 0, 870303084, -1076887602, -614212680) != 0) {
                items.set(index, item);
                notifyItemChanged(index);
                return;
            }
            index++;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int check = JniBridge.x2(2135573693);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwRuntimeDefault();
            return;
        }
        // The holder's class, not the item's kind, selects the branch below, so each holder type
        // always gets its own kind of fill.
        p4 item = items.get(position);
        Objects.requireNonNull(holder);
        boolean isHeader = holder instanceof fl2;
        hl2 mode = this.mode;
        if (isHeader) {
            TextView label = ((fl2) holder).kj;
            // When JniBridge.jo returns null for item.qt, the label gets a StringEncrypt text
            // instead of the field.
            label.setText(JniBridge.jo(item.qt, -890772734, -814434081, 1390459591) == null
                    ? StringEncrypt.r(new int[0], -1733362981) : item.qt);
            styleHeader(label, mode);
            return;
        }
        if (holder instanceof el2) {
            el2 actionHolder = (el2) holder;
            tl2 listener = this.actionListener;
            TextView secondButton = actionHolder.ig;
            TextView firstButton = actionHolder.yg;
            TextView title = actionHolder.kj;
            title.setText(JniBridge.jo(item.qt, -1917306270, 260195960, -716595968) == null
                    ? StringEncrypt.r(new int[0], -1529432667) : item.qt);
            // The title of an action row gets the same header styling as a header row.
            styleHeader(title, mode);
            Context context = actionHolder.itemView.getContext();
            // The first button's style is fixed. Only the second button follows mode: it takes
            // drawable cv and a ConstEncrypt colour when mode matches hl2.du, and otherwise
            // drawable nu and colour ve.
            firstButton.setBackgroundResource(R.drawable.oi);
            firstButton.setTextColor(ContextCompat.getColor(context, R.color.Eg));
            hl2 accentMode = hl2.du;
            secondButton.setBackgroundResource(JniBridge.jac(mode, accentMode, 390968181, -1357522969, -282360440)
                    ? R.drawable.cv : R.drawable.nu);
            secondButton.setTextColor(JniBridge.jac(mode, accentMode, -564923172, 1423132468, -571256078)
                    ? ConstEncrypt.a(304844445, -1162309785) : ContextCompat.getColor(context, R.color.ve));
            String link = item.st();
            int hasLink;
            // hasLink is 1 only when JniBridge.jo gives non-null for link and the ji test on
            // link.isEmpty() returns 0. The null test runs first, so isEmpty is only reached when
            // jo returned non-null.
            if (JniBridge.jo(link, -1572427259, -1709896377, 1864386136) != null
                    && JniBridge.ji(link.isEmpty() ? 1 : 0, -1483693929, -1603868334, 1350936799) == 0) {
                hasLink = 1;
            } else {
                hasLink = 0;
            }
            // Visibility 0 is View.VISIBLE. Without a link, both buttons take ConstEncrypt
            // visibilities, and the method returns without setting click listeners.
            firstButton.setVisibility(JniBridge.ji(hasLink, 1041884286, 1029271254, 1412656050) != 0 ? 0
                    : ConstEncrypt.a(-174635467, -1562073305));
            secondButton.setVisibility(JniBridge.ji(hasLink, 2020255622, 5607499, 793564887) != 0 ? 0
                    : ConstEncrypt.a(1237484296, 514941466));
            if (JniBridge.ji(hasLink, -1694990999, -847052912, 615395) != 0) {
                // The two handlers differ only in the last argument, 0 for the first button and 1
                // for the second; both carry the listener, item and link from this bind.
                firstButton.setOnClickListener(new dl2(listener, item, link, 0));
                secondButton.setOnClickListener(new dl2(listener, item, link, 1));
                return;
            }
        } else if (holder instanceof gl2) {
            gl2 messageHolder = (gl2) holder;
            String ownId = rl2.fw();
            p01 selection = this.qt;
            View statusDot = messageHolder.op;
            TextView countView = messageHolder.qj;
            TextView timeView = messageHolder.uh;
            TextView senderView = messageHolder.ig;
            TextView textView = messageHolder.ic;
            LinearLayout row = messageHolder.kj;
            Context context = row.getContext();
            // Whether the item was sent from this device.
            int isOwn;
            // A row counts as own only when ownId from rl2.fw() passes the jo test and equals
            // item.or().
            if (JniBridge.jo(ownId, -254825821, 1494842809, -22727168) != null
                    && JniBridge.ji(ownId.equals(item.or()) ? 1 : 0, 757205448, -1918159956, -134554754) != 0) {
                isOwn = 1;
            } else {
                isOwn = 0;
            }
            ViewGroup.LayoutParams layoutParams = row.getLayoutParams();
            // Width -1 is MATCH_PARENT. It is applied only when the row's params are
            // RecyclerView.LayoutParams, so the gravity set below places content across the full
            // list width.
            if (JniBridge.ji(JniBridge.i(layoutParams, RecyclerView.LayoutParams.class) ? 1 : 0, 59057801, 1364975958,
                    95233733) != 0) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                params.width = -1;
                row.setLayoutParams(params);
            }
            int gravityKey;
            int gravitySalt;
            // Own rows and other rows use different ConstEncrypt key pairs for the row gravity.
            if (JniBridge.ji(isOwn, -259062737, -786686051, 1994455720) != 0) {
                gravityKey = 1137355953;
                gravitySalt = 339299758;
            } else {
                gravityKey = 795470881;
                gravitySalt = 2023361848;
            }
            row.setGravity(ConstEncrypt.a(gravityKey, gravitySalt));
            long timestamp = item.se;
            String text = item.qt;
            String sender = item.mg;
            Date date = new Date(timestamp);
            String time = timeFormat.format(date);
            // The sender label falls back to item.or() when jo yields null for item.mg.
            senderView.setText(JniBridge.jo(sender, 1030781271, 2084921209, 373737268) == null ? item.or() : sender);
            timeView.setText(time);
            // yg is visible (0) on other people's rows and takes a ConstEncrypt visibility on own
            // rows.
            messageHolder.yg.setVisibility(JniBridge.ji(isOwn, -464419190, -1664229322, 804226982) != 0
                    ? ConstEncrypt.a(-261964438, -1492034440) : 0);
            // entry stays null unless a selection is set. A selection.du of 27 means mp is a pl2,
            // and any other value means a cm2; a mismatched type throws ClassCastException. Either
            // way, the group at mp.du is asked for the sender's entry.
            Object selectionRef = JniBridge.jo(selection, 1555962767, -335124848, -406086651);
            qr1 entry = null;
            if (selectionRef != null) {
                String senderId = item.or();
                int type = selection.du;
                Object target = selection.mp;
                switch (type) {
                    case 27:
                        {
                            pr1 group = ((pl2) target).mp.du;
                            if (JniBridge.jo(group, -1903906313, 1447633503, -1883344206) == null) {
                                break;
                            }
                            entry = group.du(senderId);
                            break;
                        }
                    default:
                        {
                            pr1 group = ((cm2) target).mp.du;
                            if (JniBridge.jo(group, -410357412, 2043659589, -919186173) == null) {
                                break;
                            }
                            entry = group.du(senderId);
                            break;
                        }
                }
            }
            // With an entry, the count shows uk2.mp(entry.du()), and the dot is visible only when
            // entry.ir is true. Without one, both views take ConstEncrypt visibilities.
            if (JniBridge.jo(entry, -1656599816, -1376480376, 1740978282) != null) {
                countView.setText(uk2.mp(entry.du()));
                countView.setVisibility(0);
                statusDot.setVisibility(JniBridge.ji(entry.ir ? 1 : 0, -71971528, 378103314, -1169208784) != 0 ? 0
                        : ConstEncrypt.a(-1837190603, -988982489));
            } else {
                countView.setVisibility(ConstEncrypt.a(2132752732, 678221902));
                statusDot.setVisibility(ConstEncrypt.a(-214278127, -1538686717));
            }
            textView.setText(JniBridge.jo(text, 1289874907, -184429370, -292300793) == null
                    ? StringEncrypt.r(new int[0], 2074857717) : text);
            int background;
            int textColor;
            // There are four cases, tested in order. Own rows in mode hl2.du get he, own rows in
            // any other mode get zw, other rows outside hl2.du get bk with colour ve, and other
            // rows in hl2.du get kv. All but bk use white (-1). The combined test must precede the
            // own-only test, or he would never be chosen.
            if (JniBridge.ji(isOwn, -1529477663, -2098629401, 1900843036) != 0
                    && JniBridge.jac(mode, hl2.du, -1882162272, 1742629744, -1082265142)) {
                background = R.drawable.he;
                textColor = -1;
            } else if (JniBridge.ji(isOwn, -1392817723, 602977320, -663216905) != 0) {
                background = R.drawable.zw;
                textColor = -1;
            } else if (!JniBridge.jac(mode, hl2.du, -1143534512, -2112804841, 1857406301)) {
                background = R.drawable.bk;
                textColor = ContextCompat.getColor(context, R.color.ve);
            } else {
                background = R.drawable.kv;
                textColor = -1;
            }
            textView.setBackgroundResource(background);
            textView.setTextColor(textColor);
            int colorKey;
            int colorSalt;
            // Sender and time labels always share one colour, chosen by whether mode matches
            // hl2.du.
            if (JniBridge.jac(mode, hl2.du, -1218679539, -988755255, 624903902)) {
                colorKey = 1679934365;
                colorSalt = -5382792;
            } else {
                colorKey = -1530617443;
                colorSalt = 204396830;
            }
            int color = ConstEncrypt.a(colorKey, colorSalt);
            senderView.setTextColor(color);
            timeView.setTextColor(color);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int check = JniBridge.x2(1579403648);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        FallbackHandler2.handle();
                        return null;
                    }
                    ThrowUtils.throwIllegalStateDefault();
                    return null;
                }
                FallbackHandler.handle();
                return null;
            }
            ThrowUtils.throwRuntimeDefault();
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType 2 inflates layout je into an fl2, 3 builds the action row in code, and any
        // other value inflates zk into a gl2. Inflation passes attachToRoot false because
        // RecyclerView adds the view itself.
        boolean isHeader = JniBridge.jeq(viewType, 2, -1908375052, 353732917, -869864997);
        int index = 0;
        if (isHeader) {
            View view = inflater.inflate(R.layout.je, parent, false);
            return new fl2(view);
        }
        if (JniBridge.jeq(viewType, 3, 1001808112, -18577563, -1843329393)) {
            // Vertical container: header row followed by a row of two buttons.
            LinearLayout container = new LinearLayout(parent.getContext());
            container.setOrientation(1);
            // Gravity 1 is CENTER_HORIZONTAL, and width -1 in the params below is MATCH_PARENT.
            container.setGravity(1);
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1,
                    ConstEncrypt.a(-1644758798, 897246742));
            Context context = parent.getContext();
            int sidePadding = dpToPx(ConstEncrypt.a(422189323, 1314519065), context);
            int verticalPadding = dpToPx(4, parent.getContext());
            container.setPadding(sidePadding, verticalPadding, sidePadding, verticalPadding);
            container.setLayoutParams(containerParams);
            // Uses the same je layout as a header item, so the R.id.CE label inside it can be
            // handed to el2 as the title.
            View headerRow = inflater.inflate(R.layout.je, container, false);
            container.addView(headerRow);
            LinearLayout buttonRow = new LinearLayout(parent.getContext());
            // Orientation 0 lays the two buttons side by side.
            buttonRow.setOrientation(0);
            buttonRow.setGravity(ConstEncrypt.a(-1168746247, -316294670));
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ConstEncrypt.a(1969368761, -571592611),
                    ConstEncrypt.a(208558927, -1528674901));
            rowParams.topMargin = dpToPx(4, parent.getContext());
            buttonRow.setLayoutParams(rowParams);
            TextView[] buttons = new TextView[2];
            TextView firstButton = new TextView(parent.getContext());
            buttons[0] = firstButton;
            TextView secondButton = new TextView(parent.getContext());
            buttons[1] = secondButton;
            // Runs for index 0 and 1, giving each button its own new LayoutParams, margins, text
            // size, padding and click and focus flags; the texts are set after the loop.
            for (; !JniBridge.jge(index, 2, 877443724, 1629300415, 35814697); index++) {
                TextView button = buttons[index];
                ViewGroup.MarginLayoutParams buttonParams = new LinearLayout.LayoutParams(ConstEncrypt.a(-105264161,
                        1362482491), ConstEncrypt.a(1499388121, -237844931));
                Context marginEndContext = parent.getContext();
                buttonParams.setMarginEnd(dpToPx(ConstEncrypt.a(-1708454977, -849810781), marginEndContext));
                Context marginStartContext = parent.getContext();
                buttonParams.setMarginStart(dpToPx(ConstEncrypt.a(-1667022733, -875519633), marginStartContext));
                button.setLayoutParams(buttonParams);
                button.setTextSize(ConstEncrypt.c(574427055, 873393845));
                Context paddingStartContext = parent.getContext();
                int paddingStart = dpToPx(ConstEncrypt.a(-2093451890, -733244264), paddingStartContext);
                int paddingTop = dpToPx(4, parent.getContext());
                Context paddingEndContext = parent.getContext();
                button.setPadding(paddingStart, paddingTop, dpToPx(ConstEncrypt.a(-527416534, -1209818564),
                        paddingEndContext), dpToPx(4, parent.getContext()));
                button.setClickable(true);
                button.setFocusable(true);
                button.setGravity(ConstEncrypt.a(1874749699, 952993800));
            }
            firstButton.setText(StringEncrypt.r(new int[]{54537, 23034}, 1728340185));
            secondButton.setText(StringEncrypt.r(new int[]{58327, 17960}, 1728340185));
            buttonRow.addView(firstButton);
            buttonRow.addView(secondButton);
            container.addView(buttonRow);
            // el2 receives the container as its item view, the header label found by R.id.CE, and
            // both buttons; onBindViewHolder reads them back as kj, yg and ig.
            return new el2(container, (TextView) headerRow.findViewById(R.id.CE), firstButton, secondButton);
        }
        View view = inflater.inflate(R.layout.zk, parent, false);
        return new gl2(view);
    }
}
