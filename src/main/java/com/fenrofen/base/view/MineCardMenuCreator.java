/*
 * Builds card-style menus from Groups of Items. A Builder collects the groups and the group and
 * item layouts; createAndAttachTo then inflates one group view per group, filled with one item
 * view per item. A container that is not a LinearLayout is first given a vertical LinearLayout
 * wrapper. addSingleItemCardView adds one single-item card under a caller key and records that
 * key's generated view-tag key in viewKey. getViewByTag and removeView use viewKey to find that
 * card among the container's direct children.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.R;

import java.util.ArrayList;
import java.util.List;

public class MineCardMenuCreator {
    /**
     * Null when the Builder received no groups; addCards returns early in that case.
     */
    private final List<Group> groups;
    /**
     * Maps caller key to generated tag key. It is created on the first single-item card, and
     * removeView deletes entries.
     */
    private SparseIntArray viewKey;

    private final int itemLayoutResId;
    private final int groupLayoutResId;

    // sets the high byte so the generated key is accepted by View.setTag(int, Object)
    private static final int VIEW_TAG_KEY_FLAG = 0x2000000;
    /**
     * Stored as the keyed tag of each tagged group view; getViewByTag accepts a child only when
     * its tag equals this.
     */
    private static final int VIEW_TAG_KEY_VALUE = 1;
    /**
     * Default group and item layouts, used by the Builder unless setLayoutRes replaces them.
     */
    private static final int ITEM_ID = R.layout.layout_common_card_item;
    private static final int GROUP_ID = R.layout.layout_common_card;

    /**
     * Only reachable through Builder.build, which may pass a null group list.
     */
    private MineCardMenuCreator(List<Group> groups, int groupLayoutResId, int itemLayoutResId) {
        this.groups = groups;
        this.groupLayoutResId = groupLayoutResId;
        this.itemLayoutResId = itemLayoutResId;
    }

    /**
     * Reserves the caller key, then wraps the item in a one-group list so addCards inflates a
     * single group view tagged with the generated key. The card is added straight to container,
     * with none of the LinearLayout wrapping that createAndAttachTo does.
     */
    public void addSingleItemCardView(
            int viewKeyTag,
            Group.Item item,
            ViewGroup container
    ) {
        // SparseIntArray.get returns 0 for an absent key, and generated keys always have the flag
        // bit set and so are never 0; a nonzero value therefore means the caller key is taken.
        if (viewKey != null && viewKey.get(viewKeyTag) != 0) {
            throw new IllegalArgumentException("tag must be unique");
        }
        if (viewKey == null) {
            viewKey = new SparseIntArray();
        }
        // Example: caller key 5 becomes 5 | 0x2000000 = 0x2000005.
        int key = generateTagKey(viewKeyTag);
        viewKey.put(viewKeyTag, key);

        List<Group> groups = new ArrayList<>();
        Group group = new Group()
                .addItem(item)
                .setTagKey(key);

        groups.add(group);
        addCards(container, groups);
    }

    public View getViewByTag(
            ViewGroup container,
            int viewKeyTag
    ) {
        // Only direct children of container are searched, so this finds cards added by
        // addSingleItemCardView directly to that container.
        if (viewKey != null && viewKey.size() != 0) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                // For an unknown caller key get returns 0; no view has a tag set under key 0, so
                // no child matches.
                Object tag = child.getTag(viewKey.get(viewKeyTag));
                // The stored tag is an autoboxed Integer, so the type check must pass before the
                // comparison; the first match wins.
                if (tag instanceof Integer && ((Integer) tag) == VIEW_TAG_KEY_VALUE) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * If no matching view is found, the mapping stays, and the caller key remains reserved.
     */
    public void removeView(ViewGroup container, int viewKeyTag) {
        View view = getViewByTag(container, viewKeyTag);
        if (view != null) {
            container.removeView(view);
            if (viewKey != null) {
                int index = viewKey.indexOfKey(viewKeyTag);
                // indexOfKey returns a negative value for an absent key, so this guards removeAt.
                if (index > -1) {
                    viewKey.removeAt(index);
                }
            }
        }
    }

    /**
     * Each call inflates every group again, and another wrapper for a non-LinearLayout container,
     * so a second call duplicates the cards. Returns this for chaining.
     */
    public MineCardMenuCreator createAndAttachTo(ViewGroup container) {
        Context context = container.getContext();
        if (!(container instanceof LinearLayout)) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            container.addView(linearLayout);
            container = linearLayout;
        }
        addCards(container, groups);
        return this;
    }


    /**
     * Each item view is filled and added to its group view before the group view joins container.
     */
    private void addCards(ViewGroup container, List<Group> groups) {
        if (groups == null) return;
        Context context = container.getContext();
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++) {
            Group group = groups.get(i);
            // A group whose items were all skipped, for example because every condition was false,
            // never creates its list, so no empty card is inflated.
            if (group.list == null) {
                continue;
            }
            List<Group.Item> items = group.list;
            ViewGroup groupUI = createGroupView(container, group.tagKey);
            for (int j = 0; j < items.size(); j++) {
                Group.Item item = items.get(j);
                View itemUI = createItemView(groupUI);
                setItemViewInfo(itemUI, item);
                addItemUI(groupUI, itemUI);
            }
            addGroupUI(container, groupUI);
        }
    }


    private void addGroupUI(ViewGroup container, ViewGroup groupUI) {
        container.addView(groupUI);
    }


    /**
     * Items go into the ll_card_group child when the group layout has one, otherwise straight into
     * the group root.
     */
    private void addItemUI(ViewGroup groupUI, View itemUI) {
        ViewGroup linearLayoutCardGroup = (ViewGroup) groupUI.findViewById(R.id.ll_card_group);
        if (linearLayoutCardGroup != null) {
            linearLayoutCardGroup.addView(itemUI);

        } else {
            groupUI.addView(itemUI);
        }
    }


    /**
     * An icon resource of 0 hides the icon. A non-empty textName wins over textResId. An itemResId
     * of 0 keeps the id from the item layout.
     */
    private void setItemViewInfo(View itemUI, Group.Item item) {
        ImageView icon = itemUI.findViewById(R.id.iv_card_item_icon);
        if (icon != null) {
            if (item.iconResId != 0)
                icon.setImageResource(item.iconResId);
            else
                icon.setVisibility(View.GONE);
        }
        TextView text = itemUI.findViewById(R.id.tv_card_item_text);
        if (text != null) {
            if (TextUtils.isEmpty(item.textName))
                text.setText(item.textResId);
            else
                text.setText(item.textName);
        }
        if (item.clickListener != null)
            itemUI.setOnClickListener(item.clickListener);
        if (item.itemResId != 0)
            itemUI.setId(item.itemResId);
    }


    private ViewGroup createGroupView(ViewGroup container, int viewTagKeyValue) {
        Context context = container.getContext();
        // Inflating with container as parent but without attaching gives the root layout params
        // that suit container; addGroupUI does the attaching.
        ViewGroup groupUI = (ViewGroup) LayoutInflater.from(context).inflate(groupLayoutResId, container, false);
        // Builder groups keep tagKey 0 and stay untagged; only addSingleItemCardView sets a
        // nonzero key.
        if (viewTagKeyValue != 0) {
            groupUI.setTag(viewTagKeyValue, VIEW_TAG_KEY_VALUE);
        }
        return groupUI;
    }


    private View createItemView(ViewGroup groupUI) {
        Context context = groupUI.getContext();
        return LayoutInflater.from(context).inflate(itemLayoutResId, groupUI, false);
    }


    /**
     * OR sets the flag bit and keeps the caller's bits, so distinct small caller keys give
     * distinct tag keys.
     */
    private int generateTagKey(int tagKey) {
        return tagKey | VIEW_TAG_KEY_FLAG;
    }

    /**
     * Starts with the default layouts; groups stay null until addGroup is called.
     */
    public static class Builder {
        private List<Group> groups;
        private int groupLayoutResId = GROUP_ID;
        private int itemLayoutResId = ITEM_ID;

        public Builder addGroup(Group group) {
            if (groups == null) {
                groups = new ArrayList<>();
            }
            this.groups.add(group);
            return this;
        }

        public Builder setLayoutRes(int groupLayoutResId, int itemLayoutResId) {
            this.groupLayoutResId = groupLayoutResId;
            this.itemLayoutResId = itemLayoutResId;
            return this;
        }

        public MineCardMenuCreator build() {
            return new MineCardMenuCreator(groups, groupLayoutResId, itemLayoutResId);
        }
    }

    public static class Group {
        private List<Item> list;
        private int tagKey;

        /**
         * The overloads that take a condition add nothing when it is false, so a call chain can
         * leave items out inline without breaking.
         */
        public Group addItem(int itemResId, int iconResId, int textResId, View.OnClickListener clickListener, boolean condition) {
            if (condition)
                addItem(new Item(itemResId, iconResId, textResId, clickListener));
            return this;
        }

        public Group addItem(int iconResId, int textResId, View.OnClickListener clickListener, boolean condition) {
            if (condition)
                addItem(iconResId, textResId, clickListener);
            return this;
        }

        public Group addItem(int itemResId, int iconResId, int textResId, View.OnClickListener clickListener) {
            return addItem(new Item(itemResId, iconResId, textResId, clickListener));
        }

        public Group addItem(int iconResId, int textResId, View.OnClickListener clickListener) {
            return addItem(new Item(iconResId, textResId, clickListener));
        }

        public Group addItem(int iconResId, String name, View.OnClickListener clickListener) {
            return addItem(new Item(iconResId, name, clickListener));
        }

        public Group addItem(Item item, boolean condition) {
            if (condition)
                addItem(item);
            return this;
        }

        public Group addItem(Item item) {
            if (list == null) {
                list = new ArrayList<>();
            }
            this.list.add(item);
            return this;
        }

        private Group setTagKey(int tagKey) {
            this.tagKey = tagKey;
            return this;
        }

        /**
         * Every constructor delegates to the five-argument one. The constructors that take a text
         * resource set textName to "", so that resource is shown; the name constructor sets
         * textResId to 0.
         */
        public static class Item {
            private int itemResId;
            private int iconResId;
            private int textResId;
            String textName;
            private View.OnClickListener clickListener;

            public Item(int iconResId, int textResId, View.OnClickListener clickListener) {
                this(0, iconResId, textResId, clickListener);
            }

            public Item(int iconResId, String textName, View.OnClickListener clickListener) {
                this(0, iconResId, 0, textName, clickListener);
            }

            public Item(int itemResId, int iconResId, int textResId, View.OnClickListener clickListener) {
                this(itemResId, iconResId, textResId, "", clickListener);
            }

            public Item(int itemResId, int iconResId, int textResId, String textName, View.OnClickListener clickListener) {
                this.itemResId = itemResId;
                this.iconResId = iconResId;
                this.textResId = textResId;
                this.textName = textName;
                this.clickListener = clickListener;
            }
        }
    }
}
