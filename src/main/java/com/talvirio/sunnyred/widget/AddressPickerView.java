/*
 * Lets the user pick a province, then a city, then a district from an AddressModel, using three
 * tabs over one shared RecyclerView list. Selecting a tab refills addressList from the model: all
 * provinces, the cities whose parentId matches the chosen province, or the districts whose
 * parentId matches the chosen city. Tapping a row stores it in selectedProvince, selectedCity or
 * selectedDistrict, clears the lower levels and moves to the next tab; the sure button then passes
 * the names and ids to the listener. Provinces whose name contains 香港, 澳门 or 台湾 stop after the
 * first level and are reported alone. The model must be set before any tab is selected, since the
 * tab listener reads it directly.
 */
package com.talvirio.sunnyred.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.executor.Logger;
import app.util.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.mvp.entity.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends RelativeLayout implements  View.OnClickListener {
    public Context context;

    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    /**
     * Rows the adapter shows. One list is reused for all three levels and refilled on each tab
     * change and by setData, so its contents belong to whichever tab is selected.
     */
    public List<AddressModel.AddressItemBean> addressList;
    public AddressAdapter adapter;

    public AddressModel addressModel;

    //选中的省市区
    public AddressModel.AddressItemBean selectedProvince;
    public AddressModel.AddressItemBean selectedCity;
    public AddressModel.AddressItemBean selectedDistrict;

    /**
     * onSelected gets the three names joined with no separator plus the three ids. For the special
     * regions it gets only the province name and id, with empty strings for the city and district
     * codes.
     */
    public interface OnAddressPickerSureListener{
        void onSelected(String address, String provinceCode, String cityCode, String districtCode);
        void onCancel();
    }
    public OnAddressPickerSureListener listener;
    public TextView sureText;
    public TextView cancelText;

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    public int selectedColor=Color.parseColor("#3A83FB");//选中item字体颜色
    public int normalColor= Color.parseColor("#666666");//普通item字体颜色

    public int grayColor=Color.parseColor("#7F7F7F");//灰色颜色
    public int textColor=Color.parseColor("#333333");//黑色颜色
    public int tabCount=3;
    public String provinceTabTitle="省份";
    public String cityTabTitle="城市";
    public String districtTabTitle="区县";
    /**
     * Row positions last picked at each level, used to scroll back to that row when its tab is
     * shown again. Picking a higher level resets the lower ones to 0.
     */
    public int provinceIndex=0;
    public int cityIndex=0;
    public int districtIndex=0;

    public AddressModel getmAddressModel() {
        return addressModel;
    }

    /**
     * Only stores the model. Unlike setData it does not reset selections or refresh the list, so
     * the list picks it up only through the deferred loadProvinces or a later tab change.
     */
    public void setmAddressModel(AddressModel mAddressModel) {
        this.addressModel = mAddressModel;
    }

    public AddressPickerView(Context context) {
        this(context,null);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        addressList = new ArrayList<>();
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // view itself.
        View view = RelativeLayout.inflate(this.context, R.layout.address_picker_view,this);
        sureText = view.findViewById(R.id.tvSure);
        cancelText = view.findViewById(R.id.cancel);
        sureText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        tabLayout = view.findViewById(R.id.tlTabLayout);
        // The tabs are added before the listener is attached, so the automatic selection of the
        // first added tab does not call onTabSelected while the model may still be null.
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(districtTabTitle));
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView = view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);


        // Deferred with post so that a model given through setmAddressModel right after
        // construction is already in place when the province list is first loaded.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadProvinces();
            }
        });



    }
    /**
     * Fills the list with all provinces when a model is present; with no model the list stays
     * empty.
     */
    private void loadProvinces(){
        addressModel=getmAddressModel();
        Logger.log(addressModel);
        if(addressModel!=null){
            addressList.clear();
            addressList.addAll(addressModel.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the model and starts over: clears the three selections, selects the first tab and
     * shows all provinces. A null model is ignored.
     */
    public void setData(AddressModel model) {
        if (model != null) {
            selectedDistrict = null;
            selectedCity = null;
            selectedProvince = null;
            this.addressModel = model;
            tabLayout.getTabAt(0).select();
            // If tab 0 was already selected, select() only reaches onTabReselected, which does
            // nothing, so the list is filled here as well. If another tab was active, the listener
            // fills it first; clearing here keeps rows from being doubled.
            addressList.clear();
            addressList.addAll(addressModel.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    public TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Cleared and notified first, so a tab whose conditions are not met shows an empty
            // list rather than the previous level's rows.
            addressList.clear();
            adapter.notifyDataSetChanged();
            switch (tab.getPosition()) {
                case 0:
                    addressList.addAll(addressModel.getProvince());
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provinceIndex);
                    break;
                case 1:
                    // Cities are listed only for an ordinary province. For a special region the
                    // list stays empty with no toast; with no province a toast asks for one.
                    if(selectedProvince!=null&&selectedProvince.getN()!=null&&!selectedProvince.getN().contains("香港")&&!selectedProvince.getN().contains("澳门")&&!selectedProvince.getN().contains("台湾")){
                        if (selectedProvince != null) {
                            for (AddressModel.AddressItemBean city : addressModel.getCity()) {
                                // Keeps cities whose parentId equals the province id. For example,
                                // a province with id 11 shows only cities with parentId 11.
                                if (city.getParentId().equals(selectedProvince.getI())) {
                                    addressList.add(city);
                                }
                            }
                        } else {
                            AppUtils.showToast("请您先选择省份");
                        }
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(cityIndex);
                    } else if (selectedProvince == null) {
                        AppUtils.showToast("请您先选择省份");
                    }

                    break;
                case 2:
                    // Districts need both a province and a city. With a province but no city the
                    // inner else shows a toast and the list stays empty.
                    if(selectedProvince!=null&&selectedProvince.getN()!=null&&!selectedProvince.getN().contains("香港")&&!selectedProvince.getN().contains("澳门")&&!selectedProvince.getN().contains("台湾")){
                        if (selectedProvince != null&&selectedCity != null) {
                            for (AddressModel.AddressItemBean district : addressModel.getDistrict()) {
                                if (district.getParentId().equals(selectedCity.getI())) {
                                    addressList.add(district);
                                }
                            }
                        } else {
                            AppUtils.showToast("请您先选择省份与城市");
                        }
                        adapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(districtIndex);
                    } else if (selectedProvince == null) {
                        AppUtils.showToast("请您先选择省份与城市");
                    }
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSure) {
            confirmSelection();
        }

        if (id == R.id.cancel) {
            listener.onCancel();
        }

    }

    /**
     * Reports only finished selections: all three levels for an ordinary province, or only the
     * province for a special region. Any other state does nothing here.
     */
    private void confirmSelection(){
        if(selectedProvince!=null && selectedCity!=null && selectedDistrict!=null&&selectedProvince.getN()!=null&&!selectedProvince.getN().contains("香港")&&!selectedProvince.getN().contains("澳门")&&!selectedProvince.getN().contains("台湾")){
            if(listener!=null){
                // The address is the plain concatenation of the names. For example, provinces "A",
                // "B" and "C" give "ABC".
                listener.onSelected(
                        selectedProvince.getN() + selectedCity.getN() + selectedDistrict.getN(),
                        selectedProvince.getI(),
                        selectedCity.getI(),
                        selectedDistrict.getI());
            }else{
                AppUtils.showToast("地址还没有选完整哦");
            }
        }else if(selectedProvince!=null&&selectedProvince.getN()!=null&&(selectedProvince.getN().contains("香港")||selectedProvince.getN().contains("澳门")||selectedProvince.getN().contains("台湾"))){
            // For a special region the province name alone is the address, and the city and
            // district codes are empty strings.
            if(listener!=null){
                listener.onSelected(selectedProvince.getN(),
                        selectedProvince.getI(), "",
                        "");
            }
        }
    }

    /**
     * Binds addressList rows to text items. The row whose id matches the current tab's selection
     * is drawn in selectedColor and the rest in normalColor.
     */
    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {


        @Override
        public AddressAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false));


        }

        @Override
        public void onBindViewHolder(final AddressAdapter.AddressViewHolder holder, final int position) {
            // Read at bind time and captured by the click handler, so a click acts on the level
            // that was shown when the row was bound.
            final int tabSelectPosition = tabLayout.getSelectedTabPosition();
            holder.textView.setText(addressList.get(position).getN());
            // Reset on every bind because recycled holders may still carry the selected color.
            holder.textView.setTextColor(normalColor);

            switch (tabSelectPosition) {
                case 0:
                    // Matched by id rather than by object or position, so the highlight survives
                    // the list being rebuilt from the model.
                    if (addressList.get(position) != null && selectedProvince != null &&
                            addressList.get(position).getI().equals(selectedProvince.getI())) {
                        holder.textView.setTextColor(selectedColor);
                    }
                    break;
                case 1:
                    if (addressList.get(position) != null && selectedCity != null &&
                            addressList.get(position).getI().equals(selectedCity.getI())) {
                        holder.textView.setTextColor(selectedColor);
                    }
                    break;
                case 2:
                    if (addressList.get(position) != null && selectedDistrict != null &&
                            addressList.get(position).getI().equals(selectedDistrict.getI())) {
                        holder.textView.setTextColor(selectedColor);
                    }
                    break;
            }
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(addressList!=null&&addressList.size()>0){
                        switch (tabSelectPosition) {
                            case 0:
                                // Choosing a province clears the city and district and their tab
                                // titles. Only an ordinary province moves on to tab 1, whose
                                // listener then loads its cities.
                                selectedProvince = addressList.get(position);
                                selectedCity = null;
                                selectedDistrict = null;
                                cityIndex=0;
                                districtIndex=0;
                                tabLayout.getTabAt(1).setText(cityTabTitle);
                                tabLayout.getTabAt(2).setText(districtTabTitle);
                                tabLayout.getTabAt(0).setText(selectedProvince.getN());
                                provinceIndex=position;
                                if (!selectedProvince.getN().contains("香港") && !selectedProvince.getN().contains("澳门") && !selectedProvince.getN().contains("台湾")) {
                                    tabLayout.getTabAt(1).select();
                                }
                                break;
                            case 1:
                                selectedCity = addressList.get(position);
                                districtIndex=0;
                                selectedDistrict = null;
                                tabLayout.getTabAt(2).setText(districtTabTitle);
                                tabLayout.getTabAt(1).setText(selectedCity.getN());
                                // Selecting tab 2 makes onTabSelected refill the list with this
                                // city's districts.
                                tabLayout.getTabAt(2).select();
                                cityIndex=position;
                                break;
                            case 2:
                                selectedDistrict = addressList.get(position);
                                tabLayout.getTabAt(2).setText(selectedDistrict.getN());
                                // District is the last level, so no tab changes. The adapter is
                                // refreshed here to move the highlight to the tapped row.
                                AddressAdapter.this.notifyDataSetChanged();
                                districtIndex=position;
                                break;
                        }
                    }

                }
            });
        }


        @Override
        public int getItemCount() {
            return addressList.size();
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public AddressViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        addressModel = null;
    }
}
