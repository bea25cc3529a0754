/*
 * Edits the search rules of one rule source, picked by index from the stored config. initData
 * builds the title, the add and sort buttons and the list; initViews then reads the index from the
 * launching intent, wires the list callbacks and loads the source on a background thread before
 * handing it to the UI thread. Rules returned from the add/edit screen arrive in onActivityResult
 * and are appended to the adapter's list or swapped into it. The sort button turns on a drag mode,
 * which the back and add buttons leave before doing their usual work, and saveAndFinish writes the
 * list into the source, publishes it through the static fields and returns the index as the
 * result. Several steps first ask JniBridge for a value and, when it is nonzero, hand off to a
 * handler chosen by that value and stop.
 */
package com.video.activity;

import android.FallbackHandler;
import android.ThrowUtils;
import android.FallbackHandler2;
import com.video.app.R;
import android.content.Intent;
import android.DefaultFallbackHandler;
import android.RegularDragCallback;
import android.ClickDispatcher3;
import android.ClickDispatcher5;
import android.RegularItemListener;
import android.RegularRuleAdapter;
import android.SessionManager2;
import android.TaskExecutor;
import android.ToastHelper;
import android.UiTask2;
import android.BackPressCallback;
import android.RuleSourceResponse;
import android.os.Bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 规则源编辑页面
 */
public class Activity_Regular_Add extends BaseActivity {

    /**
     * The rule source being edited. saveAndFinish finishes without setting any result when its
     * guard on this field yields null.
     */
    public RuleSourceResponse.RuleSource ruleSet;
    public TextView titleView;
    public TextView addButton;
    public TextView sortButton;
    public RecyclerView recyclerView;
    /**
     * Index into the config's source list. It defaults to 0 when the intent carries no extra, and
     * it is echoed back both in the result intent and in lastPosition.
     */
    public int position;
    /**
     * True while drag-sorting. In that mode the back and add buttons only leave edit mode instead
     * of saving or opening the add screen.
     */
    public boolean editMode;
    /**
     * Created on the first entry into edit mode and reused afterwards. exitEditMode detaches it
     * rather than discarding it.
     */
    public ItemTouchHelper touchHelper;
    public RegularRuleAdapter adapter;

    // 静态临时存储，保存最近一次的结果
    public static RuleSourceResponse.RuleSource lastResult = null;
    /**
     * Stays -1 until a save gets past its last check. It is written together with lastResult, and
     * lastResult holds the same ruleSet object, not a copy.
     */
    public static int lastPosition = -1;

    @Override
    public final int getLayoutResId() {
        return R.layout.pi;
    }

    /**
     * Must run before initViews, which dereferences the adapter, titleView and addButton created
     * here.
     */
    @Override
    public final void initData() {
        ((ImageView) findViewById(R.id.l2)).setOnClickListener(new ClickDispatcher5(8, this));

        titleView = findViewById(R.id.UD);
        titleView.setText(StringEncrypt.r(new int[]{29966, 5923, 56483, 20883}, 369569596));

        addButton = findViewById(R.id.wC);
        addButton.setText(StringEncrypt.r(new int[]{37169, 6042}, 369569596));
        addButton.setOnClickListener(new ClickDispatcher5(8, this));

        sortButton = findViewById(R.id.qD);
        sortButton.setOnClickListener(new ClickDispatcher5(8, this));

        recyclerView = findViewById(R.id.Zc);
        adapter = new RegularRuleAdapter(R.layout.te);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged swaps rows in place with no change animation.
        recyclerView.setItemAnimator(null);
        applyInsetPaddingToAll(recyclerView);
    }

    /**
     * Reads the source index, wires the adapter callbacks and child click ids, and only then
     * starts the load. An early return at any check leaves the list empty.
     */
    @Override
    public final void initViews() {
        position = getIntent().getIntExtra(StringEncrypt.r(
                new int[]{64698, 17749, 36551, 55698, 6263, 18522, 46671, 65160}, 369569596), 0);
        StringEncrypt.r(new int[]{64698, 17749, 36551, 55698, 6263, 18522, 46671, 65160, 13482}, 369569596);
        DefaultFallbackHandler.handle();

        addButton.setText(StringEncrypt.r(new int[]{37169, 6042}, 369569596));
        titleView.setText(StringEncrypt.r(new int[]{29966, 5923, 56483, 20883}, 369569596));

        // 本地校验：结果非 0 时交给对应处理并返回
        int check = JniBridge.x1(520034815);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                FallbackHandler2.handle();
            }
            // Returning here also skips the background load, so no source is ever shown.
            return;
        }

        // 列表回调
        adapter.onItemClickListener = new RegularItemListener(this);
        adapter.onItemLongClickListener = new RegularItemListener(this);
        adapter.childClickListener = new ClickDispatcher3(2, this);

        // Each id in CHILD_IDS is registered as a clickable child. A nonzero check inside the loop
        // returns at once, so later ids stay unregistered and the load never starts.
        int[] buttonIds = RegularRuleAdapter.CHILD_IDS;
        for (int i = 0; !JniBridge.jge(i, 1, -1966957550, 378452978, -885012742); i++) {
            int buttonId = buttonIds[i];
            int loopCheck = JniBridge.x1(-1448749892);
            if (loopCheck != 0) {
                if (loopCheck == 1) {
                    ThrowUtils.throwRuntimeDefault();
                } else if (loopCheck == 2) {
                    FallbackHandler.handle();
                } else if (loopCheck == 3) {
                    ThrowUtils.throwIllegalStateDefault();
                } else {
                    FallbackHandler2.handle();
                }
                return;
            }
            adapter.addChildClickId(buttonId);
        }

        // The lambda captures this value as it is now, so a later change to position does not
        // affect which source is loaded.
        int fromPos = position;
        // Started last, after all adapter callbacks are in place.
        // The rule source is read (as a copy) off the main thread; UiTask2 18 shows it.
        TaskExecutor.execute(() -> {
            RuleSourceResponse config = SessionManager2.readConfig();
            // Nothing is posted when the config or its source list is missing or the index is out
            // of range. For example, with 3 sources an index of 3 or -1 leaves the screen empty.
            if (config != null && config.getSources() != null && fromPos >= 0 && fromPos < config.getSources().size()) {
                runOnUiThread(new UiTask2(18, this, config.getSources().get(fromPos)));
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This check runs before super.onCreate, so a nonzero value returns before the base
        // activity is set up.
        int check = JniBridge.x2(1326633627);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }
        super.onCreate(savedInstanceState);
        // Registering with this activity as the lifecycle owner ties the callback to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(5, this));
    }

    /**
     * Gathers the edited rules into ruleSet, stores the result in the static fields and closes the
     * screen with the source index.
     */
    public final void saveAndFinish() {
        int check = JniBridge.x2(-573667327);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        if (JniBridge.jo(ruleSet, -2829696, 1089835840, -397238054) == null) {
            finish();
            return;
        }

        List<RuleSourceResponse.RuleSource.SearchRule> newConfList = new ArrayList<>();
        // The adapter's current items take priority; the source's stored rules are used only when
        // the adapter guard fails.
        if (JniBridge.jo(adapter, -1172595015, -1291776924, 1583969223) != null) {
            newConfList.addAll(adapter.getItems());
        } else if (JniBridge.jo(ruleSet.getSearchRules(), 1655721972, 1143361730, 1910898220) != null) {
            newConfList.addAll(ruleSet.getSearchRules());
        }

        // The scan stops at the first checked rule. For example, with flags [false, true, false]
        // it ends on the second item.
        boolean anyChecked = false;
        Iterator<RuleSourceResponse.RuleSource.SearchRule> iter = newConfList.iterator();
        while (JniBridge.ji(iter.hasNext() ? 1 : 0, 1078720460, 1992908413, 1643202731) != 0) {
            if (JniBridge.ji(iter.next().isCheck() ? 1 : 0, 898918848, -867962134, -1364952528) != 0) {
                anyChecked = true;
                break;
            }
        }
        // The toast only warns that no rule is checked; the save still goes ahead.
        if (JniBridge.ji(anyChecked ? 1 : 0, -924137790, 2018556163, -406216997) == 0) {
            ToastHelper.show(this, StringEncrypt.r(
                    new int[]{39904, 54579, 49305, 38656, 22358, 49655, 58425}, 369569596));
        }

        // ruleSet gets its own list, so later changes to the adapter's items do not alter the
        // saved rules.
        ruleSet.setSearchRules(new ArrayList<>(newConfList));
        // Parsers are filled with an empty list when the guard yields null, so readers of the
        // saved source get a list rather than null.
        if (JniBridge.jo(ruleSet.getParsers(), 240935740, -636280126, -2093178652) == null) {
            ruleSet.setParsers(new ArrayList<>());
        }

        int saveCheck = JniBridge.x1(457845619);
        if (saveCheck != 0) {
            if (saveCheck == 1) {
                ThrowUtils.throwRuntimeDefault();
            } else if (saveCheck == 2) {
                FallbackHandler.handle();
            } else if (saveCheck == 3) {
                ThrowUtils.throwIllegalStateDefault();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        lastPosition = position;
        lastResult = ruleSet;
        Intent intent = new Intent();
        intent.putExtra(StringEncrypt.r(
                new int[]{64698, 17749, 36551, 55698, 6263, 18522, 46671, 65160}, 369569596), position);
        // -1 is Activity.RESULT_OK. The index goes back under the same key that initViews reads it
        // from.
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!JniBridge.jeq(resultCode, -1, 1359500915, -1443514869, -1349648030)
                || JniBridge.jo(data, -877263335, -1546078483, 1058886126) == null
                || JniBridge.jo(adapter, -501731898, 251273745, -1148064051) == null) {
            return;
        }
        boolean isConf = JniBridge.jeq(requestCode, ConstEncrypt.a(-1688306464, -869425645),
                843828128, -1024718967, -1479267021)
                || JniBridge.jeq(requestCode, ConstEncrypt.a(-1809444099, -1017778163),
                -1124608867, -1450726457, 1107533376);
        if (!isConf) {
            return;
        }

        Bundle extras = data.getExtras();
        // The rule comes back as a Serializable extra, read with BundleCompat so the class-typed
        // lookup works on every API level.
        RuleSourceResponse.RuleSource.SearchRule serializableExtra = JniBridge.jo(extras, 457346253, 1525614875, 383673548) != null
                ? (RuleSourceResponse.RuleSource.SearchRule) BundleCompat.getSerializable(extras,
                        StringEncrypt.r(new int[]{64696, 17759, 36551, 55694, 6255, 18503, 46719, 65154,
                                13558, 21299, 38242, 57158, 27068, 11009, 63778, 42549}, 369569596),
                        RuleSourceResponse.RuleSource.SearchRule.class)
                : null;
        if (JniBridge.jo(serializableExtra, 1970928051, 155799992, 725829905) == null) {
            return;
        }

        // Types 2 and 3 are matched by type below; every other type is placed by request code and
        // index.
        int type = serializableExtra.getRuleType();
        boolean isUrlType = JniBridge.jeq(type, 2, 77993853, 2040554606, 712348169)
                || JniBridge.jeq(type, 3, 1927035241, -3375095, -631023494);
        if (!isUrlType) {
            // 其他类型
            if (JniBridge.jeq(requestCode, ConstEncrypt.a(-306409707, -1160811034), 213555622, 1487073446, 57378842)) {
                adapter.getItems().add(serializableExtra);
                adapter.notifyDataSetChanged();
            } else {
                int editPos = data.getIntExtra(StringEncrypt.r(
                        new int[]{64687, 17758, 36573, 55695, 6236, 18499, 46671, 65173, 13566, 21299, 38250, 57206, 27056}, 369569596), -1);
                if (editPos >= 0 && !JniBridge.jge(editPos, adapter.getItems().size(), 621099047, -1289765415, -1050057500)) {
                    adapter.getItems().set(editPos, serializableExtra);
                    adapter.notifyItemChanged(editPos);
                }
            }
            return;
        }

        int editPos = data.getIntExtra(StringEncrypt.r(
                new int[]{64687, 17758, 36573, 55695, 6236, 18499, 46671, 65173, 13566, 21299, 38250, 57206, 27056}, 369569596), -1);
        // A replace needs the edit request code plus an index inside the list. Otherwise the rule
        // is placed by matching type.
        boolean isEdit = JniBridge.jeq(requestCode, ConstEncrypt.a(-636661349, -1921076373),
                1769034778, 124527577, 963548889);

        if (isEdit && editPos >= 0 && !JniBridge.jge(editPos, adapter.getItems().size(), -651945934, -642862064, 1475956024)) {
            boolean existingCheck = ((RuleSourceResponse.RuleSource.SearchRule) adapter.getItems().get(editPos)).isCheck();
            // The replaced rule's check flag is carried over, so editing a rule never changes its
            // checked state.
            serializableExtra.setCheck(existingCheck);
            adapter.getItems().set(editPos, serializableExtra);
            adapter.notifyItemChanged(editPos);
        } else {
            // The first rule with the same type is replaced instead of adding a duplicate. For
            // example, with types [1, 3, 5] and an incoming type-3 rule, index 1 is overwritten
            // and keeps index 1's check flag; with no type-3 rule present, the incoming rule is
            // appended.
            int foundIdx = -1;
            for (int i = 0; !JniBridge.jge(i, adapter.getItems().size(), -375050965, -2064190802, 975191711); i++) {
                if (JniBridge.jeq(((RuleSourceResponse.RuleSource.SearchRule) adapter.getItems().get(i)).getRuleType(), type, 906564692, 1446853217, 927452975)) {
                    foundIdx = i;
                    break;
                }
            }
            if (foundIdx >= 0) {
                boolean existingCheck = ((RuleSourceResponse.RuleSource.SearchRule) adapter.getItems().get(foundIdx)).isCheck();
                serializableExtra.setCheck(existingCheck);
                adapter.getItems().set(foundIdx, serializableExtra);
                adapter.notifyItemChanged(foundIdx);
            } else {
                adapter.getItems().add(serializableExtra);
                adapter.notifyItemInserted(JniBridge.g(adapter.getItems().size(), 1));
            }
        }
    }

    /**
     * Routes the three header views. In edit mode the back and add views both just leave edit
     * mode, and the sort view does nothing.
     */
    public void onClick(View view) {
        int viewId = view.getId();

        if (JniBridge.jeq(viewId, R.id.l2, -1513103117, 896228049, -942187720)) {
            if (JniBridge.ji(editMode ? 1 : 0, -1152596392, 1015899998, -793624548) != 0) {
                exitEditMode();
            } else {
                // The back icon saves and closes the screen when not sorting.
                saveAndFinish();
            }
        } else if (JniBridge.jeq(viewId, R.id.wC, -315852364, 1539215733, -505345573)) {
            if (JniBridge.ji(editMode ? 1 : 0, -1695833603, 125057093, -890472286) != 0) {
                exitEditMode();
            } else {
                // Opens the rule add screen with no rule and index -1. Its result comes back
                // through onActivityResult with this request code.
                RuleAddApiActivity.startForResult(this, null, -1, ConstEncrypt.a(-949054004, -1877117121));
            }
        } else if (JniBridge.jeq(viewId, R.id.qD, -619291657, -327914198, 1611782087)) {
            if (JniBridge.ji(editMode ? 1 : 0, 712818167, -311513222, -1872628841) == 0) {
                // Entering edit mode changes the sort button's visibility and relabels the add
                // button. It then attaches the drag helper only when the guard on recyclerView
                // passes.
                editMode = true;
                sortButton.setVisibility(ConstEncrypt.a(-1392879178, -74860380));
                addButton.setText(StringEncrypt.r(new int[]{42822, 10026}, 369569596));
                if (JniBridge.jo(touchHelper, 1749237257, 1900578765, 1316509918) == null) {
                    touchHelper = new ItemTouchHelper(new RegularDragCallback(this));
                }
                if (JniBridge.jo(recyclerView, 558409016, 1291168796, 986638398) != null) {
                    touchHelper.attachToRecyclerView(recyclerView);
                }
            }
        }
    }

    /**
     * Undoes edit mode: the sort button is made visible again, the add label is restored and the
     * drag helper is detached. Calling it outside edit mode changes nothing.
     */
    public final void exitEditMode() {
        if (JniBridge.ji(editMode ? 1 : 0, 1988084058, 1533911085, 2053210221) != 0) {
            editMode = false;
            sortButton.setVisibility(View.VISIBLE);
            addButton.setText(StringEncrypt.r(new int[]{37169, 6042}, 369569596));
            if (JniBridge.jo(touchHelper, -1267151733, 1169948430, -1498361185) != null) {
                touchHelper.attachToRecyclerView(null);
            }
        }
    }

}
