/*
 * Drives a picker of two or three WheelView columns found in a host view (options_hour,
 * options_min, options_second), where each column's items can depend on the columns to its left.
 * setPicker or setStyle1Picker must run first. They store the nested item lists, look up the
 * wheels and fill each from index 0. They also size, pad and label the wheels, hide unused columns
 * and, when linkage is on, add listeners that reload the next column from the nested lists as the
 * selection moves. The other methods act on the wheels those setup calls found, and start_option3
 * carries an offset from setCurrentItems to the third-column listeners.
 */
package com.fenrofen.base.view.wheelview;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.fenrofen.base.R;
import com.fenrofen.base.util.DisplayUtil;

import java.util.ArrayList;

/**
 * 选项选择器
 */
public class WheelTimeOptions {
    /**
     * When true, the linkage listener compares the second wheel's current adapter items with the
     * new sublist and keeps the adapter if they match item for item. When false, the adapter is
     * always rebuilt.
     */
    public boolean isNewCode = false;
    private View view;
    private WheelView wv_option1;
    private WheelView wv_option2;
    private WheelView wv_option3;
    private ArrayList<String> mOptions1Items;
    private ArrayList<ArrayList<String>> mOptions2Items;
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items;
    /**
     * Read only by setPicker, which sets the text size to screenheight / 100 * 3 using integer
     * math: 1920 gives 19 * 3 = 57. It must be assigned before setPicker, or the text size stays
     * 0.
     */
    public int screenheight;//屏幕的高度
    /**
     * Shift applied to the third wheel's selection when its item count grows (added) or shrinks
     * (subtracted). Only the four-argument setCurrentItems sets it, and it defaults to 0.
     */
    private int start_option3 = 0;

    /**
     * Only stores the view; wheel lookups by id happen later in setPicker or setStyle1Picker, so
     * the view must contain those ids by then.
     */
    public WheelTimeOptions(View view) {
        super();
        this.view = view;
        setView(view);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setPicker(ArrayList<String> options1Items) {
        // Nulls for the lower levels make len 30, hide the second wheel and register no listener.
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<String> options1Items,
                          ArrayList<ArrayList<String>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    /**
     * Fills options_hour with the first level and options_min with the sublist of first item 0.
     * When linkage is true and a second level exists, moving the first wheel swaps in the matching
     * sublist. The third level is stored but never shown here.
     */
    public void setPicker(ArrayList<String> options1Items,
                          ArrayList<ArrayList<String>> options2Items,
                          ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        // len depends on how many levels are given: 30 for one, 8 for two, 4 for three. It is
        // passed as the adapter's second argument.
        int len = 4;
        if (this.mOptions2Items == null)
            len = 30;
        else if (this.mOptions3Items == null)
            len = 8;
        //选项1
        wv_option1 = view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items, len));// 设置显示数据
        wv_option1.setCurrentItem(0);

        //选项2
        wv_option2 = view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(0)));// 设置显示数据
        }
        // The first wheel was just set to 0, so this selects index 0 of the sublist loaded above.
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());

        // 联动监听器
        OnWheelChangedListener wheelListener_option2 = new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (mOptions2Items != null) {
                    // mOptions2Items needs one entry per first-level item, or get throws
                    // IndexOutOfBoundsException when the wheel reaches an index without a sublist.
                    ArrayList<String> opt2Items = mOptions2Items.get(wv_option1.getCurrentItem());
                    boolean isNew = false;
                    if (isNewCode) {
                        WheelAdapter adapter = wv_option2.getAdapter();
                        // A size mismatch skips the comparison and forces a rebuild. With equal
                        // sizes, a single differing string clears isEqual and also forces a
                        // rebuild.
                        if (adapter != null && adapter.getItemsCount() == opt2Items.size()) {
                            boolean isEqual = true;
                            for (int i = 0, count = adapter.getItemsCount(); i < count; i++) {
                                if (TextUtils.equals(opt2Items.get(i), adapter.getItem(i))) {

                                } else {
                                    isEqual = false;
                                    break;
                                }

                            }
                            if (isEqual) {
                                isNew = true;
                            }
                        }
                    }
                    // isNew is true only when the items are identical, so the rebuild is skipped
                    // then.
                    if (!isNew) {
                        wv_option2.setAdapter(new ArrayWheelAdapter<>(opt2Items));
                    }
                }
            }
        };

        //设置字体大小
        int s = screenheight / 100 * 3;

        DisplayMetrics dm = getView().getContext().getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        // Using the smaller dimension keeps padding the same in either orientation: 1080x1920
        // gives 1080 / 4 = 270 px.
        int mixPix = widthPixels < heightPixels ? widthPixels : heightPixels;
        wv_option1.TEXT_SIZE = s;
        wv_option2.TEXT_SIZE = s;
        if (mOptions2Items != null) {
            wv_option1.setPaddingLeft(mixPix / 4);
        }
        wv_option2.setPaddingRight(mixPix / 4);


        if (mOptions2Items == null) {
            wv_option2.setVisibility(View.GONE);
        }
        // Without linkage, the two wheels scroll independently and the second keeps the sublist
        // for index 0.
        if (mOptions2Items != null && linkage) {
            wv_option1.addChangingListener(wheelListener_option2);
        }
    }

    /**
     * 设置滚轮的显示文本样式
     */
    public void setStyle1Picker(ArrayList<String> options1Items,
                                ArrayList<ArrayList<String>> options2Items,
                                ArrayList<ArrayList<ArrayList<String>>> options3Items, boolean linkage) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        // Same len rule as setPicker; this variant also shows the third level and styles all three
        // wheels with fixed sp sizes instead of screenheight.
        int len = 4;
        if (this.mOptions2Items == null)
            len = 30;
        else if (this.mOptions3Items == null)
            len = 8;
        //选项1
        wv_option1 = (WheelView) view.findViewById(R.id.options_hour);
        wv_option1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items, len));// 设置显示数据
        wv_option1.setCurrentItem(0);

        //选项2
        wv_option2 = (WheelView) view.findViewById(R.id.options_min);
        if (mOptions2Items != null) {
            wv_option2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(0)));// 设置显示数据
        }
        wv_option2.setCurrentItem(wv_option1.getCurrentItem());

        //选项3
        wv_option3 = (WheelView) view.findViewById(R.id.options_second);
        // The third wheel starts with mOptions3Items[0][0], matching the first two wheels at index
        // 0. It is made visible here and hidden below when there is no third level.
        if (mOptions3Items != null) {
            wv_option3.setVisibility(View.VISIBLE);
            wv_option3.setAdapter(new ArrayWheelAdapter<>(mOptions3Items.get(0).get(0)));// 设置显示数据
        }

        // The two-column labels are minute and second; they are replaced with hour, minute and
        // second further down when a third level exists.
        wv_option1.setLabel(getView().getContext()
                .getString(R.string.com_minute));
        // Unselected text is 19 sp, the selected item 30 sp and the label 12 sp, each converted to
        // pixels for the current display.
        wv_option1.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19);
        wv_option1.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30));
        wv_option1.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12));
        wv_option1.setLabelTextColor(0xff666666);
        wv_option1.setSelectedItemColor(getView().getContext().getResources()
                .getColor(R.color.color_main));
        wv_option1.setLabelStart(true);
        wv_option1.setVisibleItems(5);
        wv_option1.setLabelOffsetDip(23);

        wv_option2.setLabel(getView().getContext()
                .getString(R.string.com_second));
        wv_option2.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19);
        wv_option2.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30));
        wv_option2.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12));
        wv_option2.setLabelTextColor(0xff666666);
        wv_option2.setSelectedItemColor(getView().getContext().getResources()
                .getColor(R.color.color_main));
        wv_option2.setLabelStart(true);
        wv_option2.setVisibleItems(5);
        wv_option2.setLabelOffsetDip(23);

        wv_option3.TEXT_SIZE = DisplayUtil.sp2px(getView().getContext(), 19);
        wv_option3.setSelectedTextSize(DisplayUtil.sp2px(getView().getContext(), 30));
        wv_option3.setLabelTextSize(DisplayUtil.sp2px(getView().getContext(), 12));
        wv_option3.setLabelTextColor(0xff666666);
        wv_option3.setSelectedItemColor(getView().getContext().getResources()
                .getColor(R.color.color_main));
        wv_option3.setLabelStart(true);
        wv_option3.setVisibleItems(5);
        wv_option3.setLabelOffsetDip(23);

        DisplayMetrics dm = getView().getContext().getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        int mixPix = widthPixels < heightPixels ? widthPixels : heightPixels;
        // Two-column padding: 1080 px gives 1080 / 8 = 135 px to the left of each of the first two
        // wheels.
        if (mOptions2Items != null) {
            wv_option1.setPaddingLeft(mixPix / 8);
            wv_option1.setPaddingRight(0);
        }
        wv_option2.setPaddingLeft(mixPix / 8);

        // Three columns need tighter spacing: 1080 px gives 90 px left padding on the first wheel
        // and 45 px on the other two, with right padding 0.
        if (mOptions3Items != null) {
            wv_option1.setLabel(getView().getContext().getString(R.string.com_hour));
            wv_option2.setLabel(getView().getContext().getString(R.string.com_minute));
            wv_option3.setLabel(getView().getContext().getString(R.string.com_second));
            wv_option1.setPaddingLeft(mixPix / 12);
            wv_option1.setPaddingRight(0);

            wv_option2.setPaddingLeft(mixPix / 24);
            wv_option2.setPaddingRight(0);

            wv_option3.setPaddingLeft(mixPix / 24);
            wv_option3.setPaddingRight(0);
        }
        if (mOptions2Items == null) {
            wv_option2.setVisibility(View.GONE);
        }
        if (mOptions3Items == null) {
            wv_option3.setVisibility(View.GONE);

        }
        // 联动监听器
        OnWheelChangedListener wheelListener_option2 = new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (mOptions2Items != null) {
                    ArrayList<String> opt2Items = mOptions2Items.get(wv_option1.getCurrentItem());
                    ArrayList<String> opt3Items = null;
                    boolean isNew = false;
                    if (isNewCode) {
                        WheelAdapter adapter = wv_option2.getAdapter();
                        if (adapter != null && adapter.getItemsCount() == opt2Items.size()) {
                            boolean isEqual = true;
                            for (int i = 0, count = adapter.getItemsCount(); i < count; i++) {
                                if (TextUtils.equals(opt2Items.get(i), adapter.getItem(i))) {

                                } else {
                                    isEqual = false;
                                    break;
                                }

                            }
                            if (isEqual) {
                                isNew = true;
                            }
                        }
                    }
                    if (!isNew) {
                        wv_option2.setAdapter(new ArrayWheelAdapter<>(opt2Items));
                        // If the new sublist is shorter than the current index + 1, the selection
                        // goes back to 0. For example, index 5 with 3 new items gives 3 < 6, so it
                        // resets.
                        if (opt2Items.size() < wv_option2.getCurrentItem() + 1) {
                            wv_option2.setCurrentItem(0);
                        }
                    }
                    // The third-level list is picked after the second wheel's index has been
                    // settled above, so it matches the second wheel's final position.
                    if (options3Items != null) {
                        opt3Items = mOptions3Items.get(wv_option1.getCurrentItem())
                                .get(wv_option2.getCurrentItem());
                    }
                    if (opt3Items != null) {
                        // The old count is read before the adapter is replaced, so the old and new
                        // sizes can be compared. For example, with start_option3 = 1, growing from
                        // 28 to 31 items moves index 10 to 11, and shrinking moves it to 9. An
                        // index below start_option3 is clamped to 0.
                        int itemsCount = wv_option3.getAdapter().getItemsCount();
                        wv_option3.setAdapter(new ArrayWheelAdapter<>(opt3Items));
                        if (opt3Items != null && opt3Items.size() > itemsCount)
                            wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);
                        if (opt3Items != null && opt3Items.size() < itemsCount) {
                            if ((wv_option3.getCurrentItem() - start_option3) < 0) {
                                wv_option3.setCurrentItem(0);
                            } else {
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);

                            }
                        }
                    }
                }
            }
        };

        if (mOptions2Items != null && linkage) {
            wv_option1.addChangingListener(wheelListener_option2);
        }
        // The third wheel is also linked to the second, so scrolling the second wheel alone
        // reloads mOptions3Items[first][second] with the same offset rule.
        if (mOptions3Items != null && linkage) {
            OnWheelChangedListener wheelListener_option3 = new OnWheelChangedListener() {

                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    if (mOptions3Items != null) {
                        ArrayList<String> opt3Items = mOptions3Items
                                .get(wv_option1.getCurrentItem())
                                .get(wv_option2.getCurrentItem());
                        if (opt3Items != null) {
                            // The old size is taken before setAdapter for the same grow-or-shrink
                            // comparison made in the first-wheel listener.
                            int itemsCount = wv_option3.getAdapter().getItemsCount();
                            wv_option3.setAdapter(new ArrayWheelAdapter<>(opt3Items));
                            if (opt3Items.size() > itemsCount)
                                wv_option3.setCurrentItem(wv_option3.getCurrentItem() + start_option3);
                            if (opt3Items.size() < itemsCount) {
                                if ((wv_option3.getCurrentItem() - start_option3) < 0) {
                                    wv_option3.setCurrentItem(0);
                                } else {
                                    wv_option3.setCurrentItem(wv_option3.getCurrentItem() - start_option3);

                                }
                            }
                        }
                    }
                }
            };

            wv_option2.addChangingListener(wheelListener_option3);
        }

    }

    /**
     * 设置选项的单位
     */
    public void setLabels(String label1, String label2, String label3) {
        // A null label leaves that wheel's current label unchanged. wv_option3 is only looked up
        // by setStyle1Picker, so label3 needs that setup.
        if (label1 != null)
            wv_option1.setLabel(label1);
        if (label2 != null)
            wv_option2.setLabel(label2);
        if (label3 != null)
            wv_option3.setLabel(label3);

    }

    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        // Only the first two wheels get the cyclic setting; the third keeps its own.
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
    }

    /**
     * 返回当前选中的结果对应的位置数组 因为支持三级联动效果，分三个级别索引，0，1，2。
     */
    public int[] getCurrentItems() {
        // Always returns three indexes. The third is 0 when setStyle1Picker has not looked up the
        // third wheel.
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        currentItems[1] = wv_option2.getCurrentItem();
        if (wv_option3 != null) {
            currentItems[2] = wv_option3.getCurrentItem();
        } else {
            currentItems[2] = 0;
        }
        return currentItems;
    }

    /**
     * Sets the wheels directly. Whether linkage listeners then reload sublists depends on
     * WheelView firing change events.
     */
    public void setCurrentItems(int option1, int option2) {
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
    }

    /**
     * count is stored as start_option3 only when the third wheel exists; otherwise option3 and
     * count are ignored.
     */
    public void setCurrentItems(int option1, int option2, int option3, int count) {
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
        if (wv_option3 != null) {
            wv_option3.setCurrentItem(option3);
            start_option3 = count;
        }
    }

    /**
     * 添加联动监听
     */
    public void addChangingListener(OnWheelChangedListener wheelChangedListener) {
        // Added alongside any linkage listeners already on the first two wheels; the third wheel
        // gets none.
        wv_option1.addChangingListener(wheelChangedListener);
        wv_option2.addChangingListener(wheelChangedListener);
    }
}
