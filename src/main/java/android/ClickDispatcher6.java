/*
 * One click listener serves three SearchBar actions, chosen by the integer passed at construction.
 * Action 0 either dismisses the controller or expands the input, action 1 submits, and any other
 * value collapses the input.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ClickDispatcher6 implements View.OnClickListener {

    public final int action; 

    public final SearchBar target;

    public ClickDispatcher6(SearchBar searchBar, int action) {

        super();

        this.action = action;

        this.target = searchBar;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Only a result of 0 from the native check runs the toggle. The other codes go to
                // the throw, fallback or tamper handlers instead.
                switch (JniBridge.x1(462125791)) {
                    case 0:
                        // Nothing happens while the bar is locked. If a controller exists and is
                        // not yet dismissed, the click dismisses it, runs the optional callback
                        // and refreshes state. Otherwise the input is expanded, but only if the
                        // bar is not already active.
                        if(JniBridge.ji(target.locked?1:0, -1830113189, 1781235983, -1347235762)==0){
                            if(JniBridge.jo(target.controller, -353825005, -1170685525, 128069538)!=null&&JniBridge.ji(target.controller.isDismissed()?1:0, 1765542904, 1578640967, 1616366757)==0){
                                target.controller.dismiss();
                                if(JniBridge.jo(target.callback, -246425558, 711796382, -1940840530)!=null){
                                    target.callback.run();
                                }

                                // refreshState runs only on the dismiss path, after the callback
                                // has run.
                                target.refreshState();
                            }else if(JniBridge.ji(target.active?1:0, 410496211, 1957935257, 1001911632)==0){
                                target.expandInput();
                            }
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
                        TamperHandler.handle();
                        break;
                }
                break;

            case 1:
                target.submit();
                break;

            // Any action value other than 0 or 1 lands here, so an unexpected value collapses the
            // input rather than failing.
            default:
                target.collapseInput();
                break;
        }
    }
}
