/*
 * Shows one row per cloud service package, with its bound-device count out of five, its expiry
 * date and a nested list of its devices. The nested list is built by the inner ItemAdapter, which
 * looks up each device's name and icon by id in the list given to setServiceDeviceList. That
 * catalog is read at bind time, so it should be set before the data is refreshed. The add button,
 * shown only while fewer than five devices are bound, hands the package's order number and current
 * count to the listener set with setGoAddBtnClick.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.bean.MoreDeviceServiceInfo;
import com.fenrofen.sdk.bean.ServiceDevice;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreDeviceAdapter   extends RecyclerView.Adapter<MoreDeviceAdapter.ViewHolder> {
    /**
     * Stays null until setDatas receives a non-null list; getItemCount returns 0 in that state.
     */
    List<MoreDeviceServiceInfo> value;
    List<ServiceDevice> serviceDeviceList;

    /**
     * Shared by every ItemAdapter instance through the outer reference; no refresh is triggered
     * here.
     */
    public void setServiceDeviceList(List<ServiceDevice> serviceDeviceList) {
        this.serviceDeviceList = serviceDeviceList;
    }

    Context context;

    public MoreDeviceAdapter(Context context){
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_introd_more_device,parent,false);
        return new ViewHolder(view);
    }
    /**
     * A null argument keeps the previous list but still triggers a full refresh.
     */
    public void setDatas(List<MoreDeviceServiceInfo> productDevice) {
        if(productDevice!=null){
            this.value = productDevice;
        }
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Header suffix is "(count/5)"; for example, 3 bound devices gives "(3/5)".
        holder.tvHead.setText(context.getString(R.string.cloud_service_five_vip) + " (" + value.get(position).getDeviceList().size()  + "/5)");
        holder.icon_question_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.showDialog(context, context.getString(R.string.cloud_service_binding_tip),
                                (di, i) -> di.dismiss(), false);

            }
        });

        // At five or more bound devices the add button disappears, so the listener cannot be
        // reached from a full package.
        if (value.get(position).getDeviceList().size() >= 5) {
            holder.tv_go_add.setVisibility(View.GONE);
        } else {
            holder.tv_go_add.setVisibility(View.VISIBLE);
        }
        // getEndTime is passed to Date as epoch milliseconds and formatted as a year-month-day
        // date in the device's default time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String sd2=sdf.format(new Date(value.get(position).getEndTime()));
        holder.date.setText(context.getString(R.string.service_package_expiration_date) +sd2);
        // Every bind builds a fresh single-column layout manager and ItemAdapter for the nested
        // list, replacing whatever a recycled holder had.
        GridLayoutManager manager=new GridLayoutManager(context,1);
        holder.recyclerView.setLayoutManager(manager);
        ItemAdapter sigleItem=new ItemAdapter(context);
        sigleItem.setList(position,this.value.get(position).getDeviceList());
        holder.recyclerView.setAdapter(sigleItem);
        holder.tv_go_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used to read the package when the click
                // happens.
                goAddBtnClick.add(value.get(position).getOrderNum(),value.get(position).getDeviceList().size());
            }
        });
    }
    /**
     * The returned GoAddBtnClick is ignored by the caller in this adapter.
     */
    public interface GoAddBtnClick{
        GoAddBtnClick add(String id,int count);
    }
    private GoAddBtnClick goAddBtnClick;
    public void setGoAddBtnClick(GoAddBtnClick goAddBtnClick) {
        this.goAddBtnClick = goAddBtnClick;
    }
    @Override
    public int getItemCount() {
        if(this.value!=null){
            return this.value.size();
        }
        return 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvHead,date,tv_go_add;
        ImageView icon_question_mark;
        RecyclerView recyclerView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHead=itemView.findViewById(R.id.tv_bind_count);
            icon_question_mark= itemView.findViewById(R.id.icon_question_mark);
            date=itemView.findViewById(R.id.tv_date);
            tv_go_add=itemView.findViewById(R.id.tv_go_add);
            recyclerView=itemView.findViewById(R.id.recycler_item);

        }
    }
    /**
     * Declared as an inner (non-static) class so it can read the outer serviceDeviceList during
     * binding.
     */
    public class ItemAdapter extends  RecyclerView.Adapter<ItemAdapter.ViewHolders>{
        private Context mContext;
        private List<ServiceDevice> timers = new ArrayList<>();
        public ItemAdapter(Context context){
            this.mContext=context;
        }
        int postion;

        @NonNull
        @Override
        public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=LayoutInflater.from(mContext).inflate(R.layout.item_introduce_more_device,parent,false);
            return new ViewHolders(view);
        }
        /**
         * Copies the given list into its own list, so later changes to the caller's list are not
         * shown until setList is called again.
         */
        void setList(int postion, List<ServiceDevice>list){
            if(timers!=null){
                timers.clear();
                this.postion=postion;
                timers.addAll(list);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
            // Look up the bound device's name and icon by its id
            if (serviceDeviceList != null&&serviceDeviceList.size()>0) {
                for (int i = 0; i < serviceDeviceList.size(); i++) {
                    // Scans the whole catalog; when several entries share the id, the last match
                    // decides the name and icon.
                    if (timers.get(position).getDeviceId() == serviceDeviceList.get(i).getDeviceId()) {
                        holder.textView.setText(serviceDeviceList.get(i).getDeviceName());
                        Glide.with(mContext).load(serviceDeviceList.get(i).getDeviceIcon()).error(R.drawable.ic_default_ipc).into(holder.imageview);

                    }
                }
            }else{
                // With no catalog set, every row gets the same fixed name and image.
                holder.textView.setText("1221212");
                Glide.with(mContext)
                        .load("https://assets.example/deviceInfo/sample-device.png").into(holder.imageview);
            }
        }

        @Override
        public int getItemCount() {
            // Counts the copied device list, not the catalog, so rows appear even when no ids
            // match.
            return timers.size();
        }
        public class ViewHolders extends RecyclerView.ViewHolder{
            ImageView imageview;
            TextView textView;
            public ViewHolders(@NonNull View itemView) {
                super(itemView);
                imageview=itemView.findViewById(R.id.sdv_device_icon);
                textView=itemView.findViewById(R.id.tv_device_name);
            }

        }
    }

}
