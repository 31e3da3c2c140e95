/*
 * Row of tab views that shows the chosen tab's fragment in a container view of the host
 * FragmentActivity and hides the one shown before. Callers add tabs with addTab, give the
 * container id by attribute or setter, and may pick a default tab. When the bar is attached to a
 * window, it takes the activity from its context, hides every tab fragment already in the fragment
 * manager, and selects the starting tab. selectTab drives each switch: detachCurrentFragment hides
 * the old fragment, setCurrSelectedTabByTag restyles icons and title colors, and the new fragment
 * is created by reflection on first use and only shown after that. Fragments are found by tag, and
 * each tag is its tab's title.
 */
package com.home.time.widget.navigate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.util.ImageLoader;

import com.home.time.R;

import java.util.ArrayList;
import java.util.List;

public class NavigateTabBar extends LinearLayout implements View.OnClickListener {

    /**
     * Set only in onAttachedToWindow; while it is null, selectTab and the fragment helpers do
     * nothing.
     */
    private FragmentActivity activity;
    /**
     * Index into tabHolders that is read on attach when no initial tag is set.
     */
    private int defaultTab = 0;

    /**
     * Holds only the tabs that have both a normal and a selected icon, in the order they were
     * added; every index and tag lookup goes through this list.
     */
    private List<TabHolder> tabHolders;

    /**
     * Id of the container view that fragments are added to; attach refuses to select a tab while
     * it is 0.
     */
    private int frameLayoutId;

    private OnTabSelectListener tabSelectListener;

    private ColorStateList tabTextColor;
    private ColorStateList selectedTabTextColor;
    private float tabTextSize;
    /**
     * Tag of the tab that is styled and shown as selected; null until the first selection.
     */
    private String currentTag;
    private String initialTag;
    /**
     * Index of the last tab whose fragment selectTab added or showed.
     */
    private int currentTab;

    public NavigateTabBar(Context context) {
        this(context, null);
    }

    public NavigateTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The int overloads wrap a single color into a ColorStateList that has that color for every
     * state.
     */
    public void setSelectedTabTextColor(int selectedTabTextColor) {

        this.selectedTabTextColor = ColorStateList.valueOf(selectedTabTextColor);
    }

    public void setTabTextColor(int tabTextColor) {

        this.tabTextColor = ColorStateList.valueOf(tabTextColor);
    }

    public NavigateTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NavigateTabBar, 0, 0);
        ColorStateList selectedTabTextColor = typedArray.getColorStateList(R.styleable.NavigateTabBar_navSelectedTextColor);
        ColorStateList tabTextColor = typedArray.getColorStateList(R.styleable.NavigateTabBar_navTextColor);


        // Zero means no size attribute was given, and addTab then keeps the layout's own text
        // size.
        this.tabTextSize = typedArray.getDimensionPixelSize(R.styleable.NavigateTabBar_navTextSize, 0);
        this.frameLayoutId = typedArray.getResourceId(R.styleable.NavigateTabBar_navContainerId, 0);
        typedArray.recycle();
        // A missing navTextColor falls back to a color list from a fixed resource, and
        // navSelectedTextColor does the same below.
        this.tabTextColor = (tabTextColor == null) ? androidx.core.content.ContextCompat.getColorStateList(context, 2131099979) : tabTextColor;

        // Lets tab views draw outside their own bounds instead of being clipped by the bar.
        setClipChildren(false);

        if (selectedTabTextColor != null)
            this.selectedTabTextColor = selectedTabTextColor;
        else
            this.selectedTabTextColor = androidx.core.content.ContextCompat.getColorStateList(context, 2131099980);

        tabHolders = new ArrayList<>();
    }

    public int getCurrentSelectedTab() {
        return this.currentTab;
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public void setSelectedTabTextColor(ColorStateList selectedTabTextColor) {
        this.selectedTabTextColor = selectedTabTextColor;
    }

    public void setTabTextColor(ColorStateList tabTextColor) {
        this.tabTextColor = tabTextColor;
    }

    /**
     * Ignores an index outside the tracked tabs; before attach the call has no effect, because
     * selectTab needs the activity.
     */
    public void setCurrentSelectedTab(int indexTab) {
        if (indexTab < 0 || indexTab >= tabHolders.size())
            return;
        selectTab(this.tabHolders.get(indexTab));
    }

    /**
     * Checked only against tabs added so far, so call it after addTab and before the bar is
     * attached, which is when the default is read.
     */
    public void setDefaultSelectedTab(int indexTab) {
        if (indexTab < 0 || indexTab >= tabHolders.size())
            return;
        defaultTab = indexTab;
    }

    /**
     * Makes a new instance of the fragment class registered for the tag through its no-argument
     * constructor; returns null when no tab has the tag or when instantiation throws.
     */
    private Fragment createFragment(String tag) {
        for (TabHolder holder : tabHolders) {
            if (TextUtils.equals(tag, holder.tag)) {
                try {

                    return (Fragment) Class.forName(holder.fragmentClass.getName()).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return null;
    }

    /**
     * Hides every tab fragment the manager already holds, in one transaction, so a fresh attach
     * starts with none visible even when fragments with these tags already exist.
     */
    private void detachAllFragments() {
        try {
            if (this.tabHolders == null || this.tabHolders.size() == 0 || this.activity == null)
                return;

            FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();

            for (TabHolder holder : tabHolders) {
                Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(holder.tag);
                if (fragment != null && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
            ft.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns true when the requested tab is already the current one; its fragment is shown again,
    // since a new attach hides every tab first.
    private boolean detachCurrentFragment(FragmentTransaction transaction, String tag) {
        try {
            if (this.activity == null)
                return false;
            if (TextUtils.equals(tag, currentTag)) {
                Fragment current = this.activity.getSupportFragmentManager().findFragmentByTag(tag);
                if (current != null)
                    transaction.show(current).commit();
                return true;
            }
            // With no current tab yet there is nothing to hide.
            if (TextUtils.isEmpty(currentTag))
                return false;


            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(currentTag);

            if (fragment != null && !fragment.isHidden()) {

                // This is only added to the caller's transaction; selectTab commits it together
                // with showing or adding the new fragment.
                transaction.hide(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void selectTab(TabHolder tabHolder) {


        try {
            // BUTTON tabs keep the current fragment and styling, yet onClick still notifies the
            // listener for them.
            if (tabHolder.item.type == NavigateEnum.BUTTON) {
                return;
            }
            if (this.activity == null) {
                return;
            }

            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();


            // Reselecting the current tab only shows its fragment again.
            if (detachCurrentFragment(transaction, tabHolder.tag)) {
                return;
            }
            // Must come after detachCurrentFragment, which compares against and hides the old
            // currentTag before this call replaces it.
            setCurrSelectedTabByTag(tabHolder.tag);
            Fragment selectedFragment = this.activity.getSupportFragmentManager().findFragmentByTag(tabHolder.tag);

            // The first selection of a tab creates its fragment and adds it under the tab's tag,
            // so later selections find it and only show it.
            if (selectedFragment == null) {
                selectedFragment = createFragment(tabHolder.tag);

                transaction.add(this.frameLayoutId, selectedFragment, tabHolder.tag);

            } else {

                transaction.show(selectedFragment);
            }

            transaction.commit();
            // Reached only when switching to a different tab; reselection returns earlier and
            // leaves the index unchanged.
            currentTab = tabHolder.index;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restyles in one pass: the old current tab gets its normal icon and text color, and the new
     * one gets its selected icon and color. Remote items load their icons from URLs and the others
     * from resources. On the first call currentTag is null, so only the new tab changes.
     */
    private void setCurrSelectedTabByTag(String tag) {

        if (TextUtils.equals(currentTag, tag))
            return;
        for (TabHolder holder : tabHolders) {
            if (TextUtils.equals(currentTag, holder.tag)) {
                if (holder.item.remote) {
                    ImageLoader.loadImage(holder.icon, holder.item.iconUrl);
                } else {
                    holder.icon.setImageResource(holder.item.iconRes);
                }
                holder.title.setTextColor(this.tabTextColor);
            } else if (TextUtils.equals(tag, holder.tag)) {
                if (holder.item.remote) {
                    ImageLoader.loadImage(holder.icon, holder.item.selectedIconUrl);
                } else {
                    holder.icon.setImageResource(holder.item.selectedIconRes);
                }
                holder.title.setTextColor(this.selectedTabTextColor);
            }
        }
        currentTag = tag;
    }


    /**
     * Inflates one tab view and appends it with weight 1, so all tabs share the bar equally.
     * BUTTON tabs use a different layout. A missing title is read from titleRes and then also
     * serves as the fragment tag.
     */
    public void addTab(Class aClass, TabItem tabItem) {

        int layout = 2131493084;
        if (tabItem.type == NavigateEnum.BUTTON) {
            layout = 2131493083;
        }
        if (TextUtils.isEmpty(tabItem.title)) {
            tabItem.title = getContext().getString(tabItem.titleRes);
        }
        View tabViewContainer = LayoutInflater.from(getContext()).inflate(layout, null);

        tabViewContainer.setFocusable(true);

        TabHolder viewHolder = new TabHolder();
        // For a tracked tab this equals its position in tabHolders, since it is read before the
        // add below.
        viewHolder.index = tabHolders.size();
        viewHolder.fragmentClass = aClass;
        viewHolder.tag = tabItem.title;
        viewHolder.item = tabItem;
        viewHolder.type = tabItem.type;
        viewHolder.icon = tabViewContainer.findViewById(R.id.icon);
        viewHolder.title = tabViewContainer.findViewById(R.id.title);
        viewHolder.container = tabViewContainer.findViewById(R.id.tab_item_container);

        if (TextUtils.isEmpty(tabItem.title)) {
            viewHolder.title.setVisibility(View.INVISIBLE);
        } else
            viewHolder.title.setText(tabItem.title);

        // tabTextSize holds pixels from getDimensionPixelSize, which is why the pixel unit is
        // used.
        if (this.tabTextSize != 0)
            viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.tabTextSize);
        if (this.tabTextColor != null)
            viewHolder.title.setTextColor(this.tabTextColor);


        // The icon needs either a resource id or a URL; remote decides which of the two gets
        // loaded.
        if (tabItem.iconRes > 0 || !TextUtils.isEmpty(tabItem.iconUrl)) {
            if (tabItem.remote) {
                ImageLoader.loadImage(viewHolder.icon, tabItem.iconUrl);
            } else {
                viewHolder.icon.setImageResource(tabItem.iconRes);
            }

        } else {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        }

        // Only tabs with both a normal and a selected icon are clickable and tracked.
        if ((tabItem.iconRes > 0 && tabItem.selectedIconRes > 0) || (!TextUtils.isEmpty(tabItem.iconUrl) && !TextUtils.isEmpty(tabItem.selectedIconUrl))) {
            tabViewContainer.setTag(viewHolder);
            tabViewContainer.setOnClickListener(this);
            tabHolders.add(viewHolder);
        }

        addView(tabViewContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }


    /**
     * Checks the setup and selects the starting tab. Every exception, including those from the
     * setup checks below, is caught and printed, so a misconfigured bar shows no selected fragment
     * instead of crashing.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (this.frameLayoutId == 0)
                throw new RuntimeException("mFrameLayoutId Cannot be 0");

            if (this.tabHolders.size() == 0)
                throw new RuntimeException("mViewHolderList.size Cannot be 0, Please call addTab()");

            if (!(getContext() instanceof FragmentActivity))
                throw new RuntimeException("parent activity must is extends FragmentActivity");

            this.activity = (FragmentActivity) getContext();
            // Runs before the selection so that only the chosen tab's fragment stays visible.
            detachAllFragments();
            TabHolder selectedTab = null;

            // An initial tag takes priority over defaultTab and is used once, because it is
            // cleared when matched.
            if (!TextUtils.isEmpty(this.initialTag)) {
                for (TabHolder holder : this.tabHolders) {
                    if (TextUtils.equals(this.initialTag, holder.tag)) {
                        selectedTab = holder;
                        initialTag = null;
                        break;
                    }
                }
            } else {
                selectedTab = this.tabHolders.get(defaultTab);
            }


            selectTab(selectedTab);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Only tracked tabs carry a TabHolder tag. For each such click the listener is called after
     * selectTab, including for BUTTON tabs and for a click on the current tab.
     */
    @Override
    public void onClick(View v) {

        if (v.getTag() instanceof TabHolder) {
            TabHolder holder = (TabHolder) v.getTag();
            selectTab(holder);
            if (this.tabSelectListener != null)
                this.tabSelectListener.onTabSelected(holder);
        }
    }


    public interface OnTabSelectListener {
        void onTabSelected(TabHolder holder);
    }

    /**
     * Plain data for one tab. iconRes and selectedIconRes count as set when they are above 0, and
     * remote picks the URL fields over the resource ids.
     */
    public static class TabItem {
        public int iconRes;
        public int selectedIconRes;
        public int titleRes;
        public String iconUrl;
        public String selectedIconUrl;
        public String title;
        public int background = android.R.color.transparent;
        public NavigateEnum type;
        public boolean remote = false;

        public TabItem(int iconRes, int selectedIconRes, int titleRes) {
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.titleRes = titleRes;
            // The three-argument form makes a fragment tab.
            this.type = NavigateEnum.FRAGMENT;
        }

        public TabItem(int iconRes, int selectedIconRes, int titleRes, NavigateEnum type) {
            this.iconRes = iconRes;
            this.selectedIconRes = selectedIconRes;
            this.titleRes = titleRes;
            this.type = type;
        }


    }

    /**
     * Per-tab state built by addTab: the views to restyle, the fragment class to instantiate, and
     * the tag and index used to find the tab.
     */
    public static class TabHolder {

        public NavigateEnum type;
        public String tag;
        public TabItem item;
        public ImageView icon;
        public TextView title;
        public int index;
        public LinearLayout container;
        public Class fragmentClass;
    }
}
