/*
 * Turns a JSON response into a ranked list of suggestion items and hands it to a
 * SearchItemListener on the main thread. onResponse parses str1 into a SuggestionModel and builds
 * one new SuggestionItem per parsed entry. Each item gets a 1-based index, a label derived from a
 * rank colour and the entry's value. The list is then posted as a BackgroundTask3 through a
 * Handler on the main looper of the owner's context. Work happens only for state code 0, and a
 * parse error is printed with nothing delivered.
 */
package android;

import android.content.Context;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class ParsedListCallback implements ResultCallback4 {
    /**
     * Supplies the context used for rank colours and for the main looper.
     */
    public final VideoSearchManager owner;
    public final SearchItemListener callback;

    public ParsedListCallback(VideoSearchManager owner, SearchItemListener callback) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String str1, String str2) {
        SearchItemListener callback = this.callback;
        int jumpCode2;
        int loopCode = JniBridge.x2(1891455882);
        switch (loopCode)
        {
            case 0:
                try {
                    // Only str1 is parsed; str2 is not read.
                    SuggestionModel suggestionModel = (SuggestionModel) new JsonParser().parse(str1,new TypeToken<>(SuggestionModel.class));
                    if (JniBridge.jo(suggestionModel, 1685457616, -1205566638, -1960744808) != null
                            && JniBridge.jo(suggestionModel.getItems(), 332826214, -978907645, -2130548353)!= null)
                    {
                        ArrayList searchList = new ArrayList();
                        jumpCode2 = 0;
                        VideoSearchManager owner = this.owner;
                        // Walks every parsed item: jumpCode2 is the 0-based position and nextIndex
                        // the 1-based index stored on the new item.
                        while (!JniBridge.jge(jumpCode2, suggestionModel.getItems().size(), -1980525446, 1958475053, -1438941107))
                        {
                            SuggestionModel.SuggestionItem suggestionItem = new SuggestionModel.SuggestionItem(0);
                            int nextIndex = jumpCode2 + 1;
                            suggestionItem.setIndex(nextIndex);
                            // Positions checked against 0, 1 and 2 take colorFirst, colorSecond
                            // and colorThird through formatCount. For example, the fourth item
                            // (jumpCode2 3) falls to colorOther.
                            if (JniBridge.ji(jumpCode2, -1209585686, -885817597, 732410355) == 0)
                            {
                                int color = ContextCompat.getColor(owner.context,ResourceIds.ColorIds.colorFirst);
                                String label = VideoSearchManager.formatCount(color);
                                suggestionItem.setLabel(label);
                            } else if (JniBridge.jeq(jumpCode2, 1, -1860873556, -1256721882, 1936802192))
                            {
                                int color = ContextCompat.getColor(owner.context,ResourceIds.ColorIds.colorSecond);
                                String label = VideoSearchManager.formatCount(color);
                                suggestionItem.setLabel(label);
                            } else if (JniBridge.jeq(jumpCode2, 2, 1040121504, -1309943318, -614021552))
                            {
                                int color = ContextCompat.getColor(owner.context,ResourceIds.ColorIds.colorThird);
                                String label = VideoSearchManager.formatCount(color);
                                suggestionItem.setLabel(label);
                            } else {
                                int color = ContextCompat.getColor(owner.context,ResourceIds.ColorIds.colorOther);
                                // For the remaining positions the colour is masked with a constant
                                // and formatted with a fixed pattern instead of formatCount.
                                int v1 = ConstEncrypt.a(1831712134, 983673699) & color;
                                String label = String.format(StringEncrypt.r(new int[]{ 7779, 42901, 27662, 15175, 64209, }, -115563594),new Object[]{v1});
                                suggestionItem.setLabel(label);
                            }
                            // Only the value is copied from the parsed entry; index and label are
                            // set here.
                            suggestionItem.setValue(((SuggestionModel.SuggestionItem) suggestionModel.getItems().get(jumpCode2)).getValue());
                            //将数据添加到列表中
                            searchList.add(suggestionItem);
                            jumpCode2 = nextIndex;
                        }
                        // The list is delivered only when the JniBridge.jo check on callback is
                        // non-null.
                        if(JniBridge.jo(callback,-872628081,-1438099760,919041861)!= null) {
                            Context context = owner.context;
                            // Posting to the main looper runs the listener on the main thread,
                            // whatever thread onResponse ran on.
                            Handler handler = new Handler(context.getMainLooper());
                            handler.post(new BackgroundTask3(9, callback, searchList));
                        }
                    }
                } catch (Exception e1) {
                    // A parse or build error is printed and swallowed, and the listener receives
                    // nothing.
                    e1.printStackTrace();
                }
                break;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                break;
            case 2:
                FallbackHandler.handle();
                break;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                break;
            default:
                FallbackHandler2.handle();
                break;
        }
    }

    /**
     * Has no body, so a failed request notifies no listener.
     */
    @Override
    public final void fail(int errorCode, String msg) {

    }
}
