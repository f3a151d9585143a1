/*
 * Fills a RecyclerView grid of service-package cards from a list of ServicePackageBean items, each
 * card showing a name, an optional description, a styled price, and an optional struck-through
 * full price and discount label. The owner configures the adapter through its setters (list,
 * package type, cloud mode, all-day mode, click listener). Each bind reads these shared fields, so
 * a change affects only rows bound after it. onCreateViewHolder sizes each card and
 * onBindViewHolder picks texts and heights from the bean and the flags. A click on an unchecked
 * card reports its position to the ItemClickListener, and the adapter itself never changes a
 * bean's check flag.
 */
package com.dormelin.weeye.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.google.GooglePayManager;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DiscountsUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.ScreenUtils;
import com.fenrofen.base.view.wheelview.DensityUtil;
import com.fenrofen.sdk.bean.ServicePackageBean;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PackageInfoAdapter extends RecyclerView.Adapter<PackageInfoAdapter.PackageHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setItemList is called. It is replaced by
     * reference and never copied, and it must not be null because getItemCount calls size() on it.
     */
    private List<ServicePackageBean> itemList = new ArrayList<>();

    private final Context context;
    private ItemClickListener itemClickListener;
    /**
     * Only zero versus nonzero matters in the bind code. Zero hides the description unless cloud
     * mode shows it again, and zero uses a height rule based on language alone.
     */
    private int servicePackageType = 0;
    /**
     * Set through setCloud1. When true, names and descriptions come from the storage-time tables,
     * the description is made visible, the name loses fake bold and the price takes the main
     * color.
     */
    private boolean cloudMode = false;
    /**
     * Read only in cloud mode: true picks the plain storage names, false the event storage names,
     * for the same storage times of 3, 7 and 30.
     */
    private boolean allDay = false;

    public PackageInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter, for example with
     * notifyDataSetChanged, for existing rows to be rebound with the new list.
     */
    public void setItemList(List<ServicePackageBean> itemList) {
        this.itemList = itemList;
    }

    public void setServicePackageType(int servicePackageType) {
        this.servicePackageType = servicePackageType;
    }

    public void setCloud1(boolean cloudMode) {
        this.cloudMode = cloudMode;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root view RecyclerView layout
        // params, which the next lines then edit.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_package_info, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Makes the card square at half of the screen width minus 74dp. For example, if 74dp
        // converts to 222px on a 1080px-wide screen, each side is (1080 - 222) / 2 = 429px. The
        // height set here is replaced on every bind, so only the width lasts.
        layoutParams.height = layoutParams.width = (ScreenUtils.getScreenWidth(context) - DisplayUtil.dip2px(context, 74)) / 2;
        view.setLayoutParams(layoutParams);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ServicePackageBean product = itemList.get(position);
        String packageName;
        String packageDes;
        String timeUnit = "";
        // Texts are picked by a decision tree: subscription first, then meal type, then cloud
        // mode, all-day mode and storage time. A storage time other than 3, 7 or 30, or an unknown
        // meal type, leaves both texts empty instead of failing.
        if (product.isSubscribe()) {
            // Subscriptions use the same descriptions as the "M" meal type and always get the
            // month suffix.
            if (cloudMode) {
                if (allDay) {
                    if (product.getStorageTime() == 3) {
                        packageName = context.getString(R.string.device_cloud_storage3);
                        packageDes = context.getString(R.string.device_cloud_flexible_experience_package);
                    } else if (product.getStorageTime() == 7) {
                        packageName = context.getString(R.string.device_cloud_storage7);
                        packageDes = context.getString(R.string.device_cloud_flexible_home_package);
                    } else if (product.getStorageTime() == 30) {
                        packageName = context.getString(R.string.device_cloud_storage30);
                        packageDes = context.getString(R.string.device_cloud_long_cycle_package);
                    } else {
                        packageName = "";
                        packageDes = "";
                    }
                } else {
                    if (product.getStorageTime() == 3) {
                        packageName = context.getString(R.string.device_cloud_event_storage3);
                        packageDes = context.getString(R.string.device_cloud_flexible_experience_package);
                    } else if (product.getStorageTime() == 7) {
                        packageName = context.getString(R.string.device_cloud_event_storage7);
                        packageDes = context.getString(R.string.device_cloud_flexible_home_package);
                    } else if (product.getStorageTime() == 30) {
                        packageName = context.getString(R.string.device_cloud_event_storage30);
                        packageDes = context.getString(R.string.device_cloud_long_cycle_package);
                    } else {
                        packageName = "";
                        packageDes = "";
                    }
                }
            } else {
                //apple支付包月
                packageName = context.getString(R.string.apple_pay_monthly_subscription);
                packageDes = "";
            }
            // The leading slash matters, because the bold price span below ends at the first
            // slash.
            timeUnit = "/" + context.getString(R.string.cloud_service_month_unit);
        } else {
            // The literal comes first in the comparison, so a null meal type falls through to the
            // empty-text branch instead of throwing.
            if ("M".equals(product.getMealType())) {
                if (cloudMode) {
                    if (allDay) {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_storage3);
                            packageDes = context.getString(R.string.device_cloud_flexible_experience_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_storage7);
                            packageDes = context.getString(R.string.device_cloud_flexible_home_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_storage30);
                            packageDes = context.getString(R.string.device_cloud_long_cycle_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    } else {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_event_storage3);
                            packageDes = context.getString(R.string.device_cloud_flexible_experience_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_event_storage7);
                            packageDes = context.getString(R.string.device_cloud_flexible_home_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_event_storage30);
                            packageDes = context.getString(R.string.device_cloud_long_cycle_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    }
                } else {
                    packageName = context.getString(R.string.service_buy_one_month);
                    packageDes = "";
                }
                timeUnit = "/" + context.getString(R.string.cloud_service_month_unit);
            } else if ("S".equals(product.getMealType())) {
                if (cloudMode) {
                    if (allDay) {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_storage3);
                            packageDes = context.getString(R.string.device_cloud_convenient_review_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_storage7);
                            packageDes = context.getString(R.string.device_cloud_home_assured_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_storage30);
                            packageDes = context.getString(R.string.device_cloud_flexible_shop_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    } else {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_event_storage3);
                            packageDes = context.getString(R.string.device_cloud_convenient_review_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_event_storage7);
                            packageDes = context.getString(R.string.device_cloud_home_assured_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_event_storage30);
                            packageDes = context.getString(R.string.device_cloud_flexible_shop_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    }
                } else {
                    packageName = context.getString(R.string.cloud_service_season);
                    packageDes = "";
                }
                timeUnit = "/" + context.getString(R.string.cloud_service_season);
            } else if ("Y".equals(product.getMealType())) {
                if (cloudMode) {
                    if (allDay) {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_storage3);
                            packageDes = context.getString(R.string.device_cloud_security_guard_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_storage7);
                            packageDes = context.getString(R.string.device_cloud_home_worry_free_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_storage30);
                            packageDes = context.getString(R.string.device_cloud_mandatory_viewing_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    } else {
                        if (product.getStorageTime() == 3) {
                            packageName = context.getString(R.string.device_cloud_event_storage3);
                            packageDes = context.getString(R.string.device_cloud_security_guard_package);
                        } else if (product.getStorageTime() == 7) {
                            packageName = context.getString(R.string.device_cloud_event_storage7);
                            packageDes = context.getString(R.string.device_cloud_home_worry_free_package);
                        } else if (product.getStorageTime() == 30) {
                            packageName = context.getString(R.string.device_cloud_event_storage30);
                            packageDes = context.getString(R.string.device_cloud_mandatory_viewing_package);
                        } else {
                            packageName = "";
                            packageDes = "";
                        }
                    }
                } else {
                    packageName = context.getString(R.string.service_buy_one_year);
                    packageDes = "";
                }
                timeUnit = "/" + context.getString(R.string.cloud_service_year_unit);
            } else {
                packageName = "";
                packageDes = "";
            }
        }
        holder.tvName.setText(packageName);
        holder.tvDes.setText(packageDes);
        String language = CommonUtils.getLangType(context);
        // The starting 140 is always overwritten below. "zh" gets 140dp and other languages get
        // 160dp, except that a nonzero package type also needs cloud mode for 140dp. For example,
        // type 1 with cloud mode off and "zh" gives 160dp.
        int itemHeight = 140;
        if (servicePackageType != 0) {
            itemHeight = (cloudMode && language.equals("zh")) ? 140 : 160;
        } else {
            itemHeight = language.equals("zh") ? 140 : 160;
        }
        // The three visibility rules run in this order, and the last one that matches wins. Type 0
        // hides the description, cloud mode shows it again, and any language other than "zh" hides
        // it in the end.
        if (servicePackageType == 0) {
            holder.tvDes.setVisibility(View.GONE);
        }
        if (cloudMode) {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvName.getPaint().setFakeBoldText(false);
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_main));
        }
        if (!language.equals("zh")) {
            holder.tvDes.setVisibility(View.GONE);
        }

        // This height replaces the square height from onCreateViewHolder, while the width is kept.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.height = DensityUtil.dip2px(context, itemHeight);
        holder.itemView.setLayoutParams(params);
        String currencySymbol = product.getCurrencySymbol();
        String price;
        // On a discount, the shown price is the discount amount and the full price moves to the
        // struck-through view with the same suffix, for example "$9.99/month" struck out next to
        // "$4.99/month".
        if (product.isDiscountSaleNew()) {
            price = product.getDiscountMoney().toString();
            // In cloud mode the discount label that is made visible is tvDiscounts1. Outside cloud
            // mode both labels are hidden even though a discount applies.
            if (cloudMode) {
                if (DiscountsUtils.getDiscountsFestivalType() == 1) {
                    holder.tvDiscounts1.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDiscounts1.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvDiscounts.setVisibility(View.GONE);
                holder.tvDiscounts1.setVisibility(View.GONE);
            }
            // Locale.CHINA fixes how the format conversions render numbers, whatever the device
            // locale. Both labels receive the same text.
            String disText = String.format(Locale.CHINA, context.getString(R.string.com_discount), DiscountsUtils.formatDiscounts(product.getDiscount()));
            holder.tvDiscounts.setText(disText);
            holder.tvDiscounts1.setText(disText);
            holder.tvPriceDis.setVisibility(View.VISIBLE);
            // setFlags replaces every paint flag with strike-through alone, which is why
            // antialiasing is switched back on right after it.
            holder.tvPriceDis.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPriceDis.getPaint().setAntiAlias(true);
            String disPrice = currencySymbol + product.getMoney().toString() + timeUnit;
            holder.tvPriceDis.setText(disPrice);
        } else {
            // Without a discount, the amount comes from the payment manager instead of the bean's
            // own money fields. Every discount view is hidden, so a recycled row keeps none of
            // them.
            price = GooglePayManager.getInstance().getPayMoney(product).toString();
            holder.tvDiscounts.setVisibility(View.GONE);
            holder.tvDiscounts1.setVisibility(View.GONE);
            holder.tvPriceDis.setVisibility(View.GONE);
        }

        String priceDesc = currencySymbol + price + timeUnit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(priceDesc);
        // Bolds and enlarges only the amount, from the end of the currency symbol up to the first
        // slash. For example, in "$4.99/month" the span covers "4.99". Without a slash (empty
        // timeUnit) the span runs to the end, and the currency symbol must not contain one.
        int spanEnd = priceDesc.indexOf("/") < 0 ? priceDesc.length() : priceDesc.indexOf("/");
        ssb.setSpan(new StyleSpan(Typeface.BOLD), currencySymbol.length(), spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The 20sp size is converted to pixels first, because the one-argument AbsoluteSizeSpan
        // takes its size in pixels.
        ssb.setSpan(new AbsoluteSizeSpan((DisplayUtil.sp2px(context, 20))), currencySymbol.length(), spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvPrice.setText(ssb);

        // Selection comes only from the bean's check flag. INVISIBLE keeps the check icon's space,
        // so the card layout does not shift between checked and unchecked cards.
        if (product.isCheck()) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.layoutPackage.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_btn_line_gray_bg_radius10, null));
        } else {
            holder.ivCheck.setVisibility(View.INVISIBLE);
            holder.layoutPackage.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_btn_line_gray_radius10, null));
        }
        // A new listener is set on each bind so it captures this row's bean and position. Clicks
        // on the checked card are ignored, and without a listener clicks do nothing. The position
        // is the bind-time one, hence the lint suppression, so it matches itemList only while rows
        // are rebound after list changes.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                if (!product.isCheck()) {
                    itemClickListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Looks up the card's child views once per holder, so binds reuse them without repeated
     * findViewById calls. The ids must exist in item_package_info, or the fields stay null and
     * binding fails.
     */
    static class PackageHolder extends RecyclerView.ViewHolder {

        View layoutPackage;
        TextView tvName;
        TextView tvDes;
        TextView tvPrice;
        TextView tvPriceDis;
        ImageView ivCheck;
        TextView tvDiscounts;
        TextView tvDiscounts1;

        public PackageHolder(View itemView) {
            super(itemView);
            layoutPackage = itemView.findViewById(R.id.layout_package);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvPriceDis = itemView.findViewById(R.id.tv_price_dis);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvDiscounts = itemView.findViewById(R.id.tvDiscounts);
            tvDiscounts1 = itemView.findViewById(R.id.tvDiscounts1);
        }
    }

    /**
     * Receives the position of a card tapped while its bean is unchecked. Updating check flags and
     * refreshing the list is left to the implementer.
     */
    public interface ItemClickListener {
        void onClick(int pos);
    }

}
