/*
 * Builds configs that can be deep-copied: clone() runs the copy constructor, which copies the
 * source and options and rebuilds the data tree. The copy gets its own nodes list, its own per-key
 * child maps and cloned Node values. If the original has no data yet, it is first loaded from its
 * source, and that changes the original. Each instance gets a fresh Lock(0).
 */
package android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class CloneableConfig implements Cloneable {
    public final Lock cache;
    public final Options options;
    public final Source source;
    public Tree data;

    /**
     * data stays null here, so the tree is loaded from the source only when a copy is first made.
     */
    public CloneableConfig(Builder builder) {
        new ReentrantLock();
        this.source = builder;
        this.options = Options.DEFAULT;
        this.cache = new Lock(0);
    }

    public CloneableConfig(CloneableConfig config) {
        new ReentrantLock();
        this.source = config.source.copy();
        this.cache = new Lock(0);
        this.options = new Options(config.options.strict, config.options.lenient);
        Object none = Tree.NONE;
        if (config.data == null) {
            // Writes the loaded tree back into the original, so cloning it again reuses this tree
            // instead of loading a second time.
            config.data = config.source.load();
        }
        Tree other = config.data;
        // The nodes list is copied into a new ArrayList, so later edits to either list leave the
        // other unchanged; a null list stays null.
        Tree tree = new Tree(other.root, other.nodes == null ? null : new ArrayList(other.nodes));
        if (!other.children.isEmpty()) {
            for (Object item : other.children.entrySet()) {
                Map.Entry entries = (Map.Entry) item;
                Map nodes = (Map) entries.getValue();
                // Each inner map is rebuilt at its original size, and its Node values are cloned,
                // so the two configs share no Node objects.
                HashMap subTree = new HashMap<>(nodes.size());
                for (Object nodeItem : nodes.entrySet()) {
                    Map.Entry entry = (Map.Entry) nodeItem;
                    subTree.put((String) entry.getKey(), ((Node) entry.getValue()).clone());
                }
                tree.children.put((String) entries.getKey(), subTree);
            }
        }
        this.data = tree;
    }

    @Override
    public final Object clone() {
        return new CloneableConfig(this);
    }
}
