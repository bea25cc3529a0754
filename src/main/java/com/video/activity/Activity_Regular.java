package com.video.activity;

import android.AppRes;
import android.AppUtils;
import android.BaseListAdapter;
import android.ClickDispatcher3;
import android.ClickDispatcher5;
import android.ItemViewHolder;
import android.JsonParser;
import android.RegularActionHandler;
import android.RequestCallback;
import android.RequestExecutor;
import android.RuleSourceResponse;
import android.SessionManager2;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.R;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Rule-source list: one row per stored source, the checked one is in use. A tap selects a source,
 * a long press opens its menu, the row's edit button opens Activity_Regular_Add.
 */
public class Activity_Regular extends BaseActivity {

    public static final JsonParser JSON = SessionManager2.jsonCodec;
    public static final JsonParser serializer = JSON;
    public static final JsonParser jsonParser = JSON;
    /** The config the list was last filled from (null when none is stored). */
    public static RuleSourceResponse sharedConfig;

    public RecyclerView recyclerView;
    public SourceAdapter adapter;
    /** The same adapter, as the import result reaches it. */
    public SourceAdapter ruleAdapter;
    public int selectedIndex = -1;
    public ActivityResultLauncher<Intent> editLauncher;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_regular;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onEdited);
    }

    @Override
    public final void initData() {
        findViewById(R.id.l2).setOnClickListener(new ClickDispatcher5(7, this));
        findViewById(R.id.wC).setOnClickListener(new ClickDispatcher5(7, this));
        findViewById(R.id.qD).setOnClickListener(new ClickDispatcher5(7, this));
        ((TextView) findViewById(R.id.UD)).setText(getTitle());
        recyclerView = findViewById(R.id.Zc);
        adapter = ruleAdapter = new SourceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        applyInsetPaddingToAll(recyclerView);
    }

    @Override
    public final void initViews() {
        RegularActionHandler handler = new RegularActionHandler(this);
        adapter.onItemClickListener = handler;
        adapter.onItemLongClickListener = handler;
        adapter.childClickListener = new ClickDispatcher3(1, this);
        refresh();
    }

    /** Fills the list from the stored config; selectedIndex becomes the checked row or -1. */
    public final void refresh() {
        sharedConfig = SessionManager2.loadConfig();
        List sources = sharedConfig == null || sharedConfig.getSources() == null
                ? new ArrayList() : new ArrayList(sharedConfig.getSources());
        selectedIndex = -1;
        for (int i = 0; i < sources.size() && selectedIndex < 0; i++) {
            if (((RuleSourceResponse.RuleSource) sources.get(i)).isCheck()) {
                selectedIndex = i;
            }
        }
        adapter.submitList(sources, null);
    }

    /** The trimmed name for the row at index (-1: a new source), or null when it is empty. */
    public final String prepareName(int index, String name) {
        return TextUtils.isEmpty(name) || name.trim().isEmpty() ? null : name.trim();
    }

    /** Fetches a shared source from url; the reply (RequestCallback) adds it under name. */
    public final void importFrom(String url, String name) {
        RequestExecutor.execute(null, url, "GET", null, new RequestCallback(this, name));
    }

    /** Editor result: the edited source (Activity_Regular_Add.lastResult) replaces its row and is saved. */
    public final void onEdited(ActivityResult result) {
        int pos = Activity_Regular_Add.lastPosition;
        if (result.getResultCode() != RESULT_OK || Activity_Regular_Add.lastResult == null
                || pos < 0 || pos >= adapter.getItems().size()) {
            return;
        }
        adapter.getItems().set(pos, Activity_Regular_Add.lastResult);
        adapter.notifyItemChanged(pos);
        RuleSourceResponse config = new RuleSourceResponse(0);
        config.setSources(adapter.getItems());
        AppUtils.saveConfig(serializer.toJson(config));
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.l2) {
            finish();
        } else if (id == R.id.wC) {
            askText(R.string.regular_name_hint, new RegularActionHandler(this)::addEntry);
        } else if (id == R.id.qD) {
            askText(R.string.regular_url_hint, url -> importFrom(url.trim(), null));
        }
    }

    /** One-line input dialog; a non-empty entry goes to done. */
    private void askText(int hint, Consumer<String> done) {
        EditText input = new EditText(this);
        input.setHint(hint);
        new AlertDialog.Builder(this).setView(input).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (!TextUtils.isEmpty(input.getText())) {
                        done.accept(input.getText().toString());
                    }
                }).show();
    }

    /** Rows of rule sources: the name, selected while checked; the s3 button goes to childClickListener. */
    public static final class SourceAdapter extends BaseListAdapter {
        public ClickDispatcher3 childClickListener;

        public SourceAdapter() {
            super(new ArrayList());
        }

        public final void addItem(Object item) {
            items.add(item);
        }

        @Override
        public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType, Context context) {
            return new ItemViewHolder(R.layout.te, parent);
        }

        @Override
        public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
            RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) item;
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(source.getName());
            holder.itemView.setSelected(source.isCheck());
            holder.itemView.findViewById(AppRes.id.s3).setOnClickListener(v -> {
                if (childClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    childClickListener.onItemClick(this, v, holder.getBindingAdapterPosition());
                }
            });
        }
    }
}
