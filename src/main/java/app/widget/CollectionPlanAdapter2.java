/*
 * Backs a list of collection-plan rows, one per CollectionPlanModel in plans. Each row edits an
 * amount and a percentage, picks a collection date, steps the percentage by one, and can be
 * deleted unless it is the first. The beans are the shared state: watchers and click handlers
 * write straight into the row's bean, and each change that needs redrawing calls
 * notifyDataSetChanged, so getView rebuilds the visible rows from the beans. A focus flag on each
 * bean is set by setFocusPosition on touch and by the step buttons. It decides which row takes
 * back input focus after each redraw.
 */
package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnChangeLisener;
import com.codbking.widget.OnSureLisener;

import com.codbking.widget.bean.DateType;
import com.talvirio.sunnyred.R;
import com.talvirio.sunnyred.activity.agreement.AddCollectionPlanActivity;
import com.talvirio.sunnyred.mvp.entity.CollectionPlanModel;

import java.util.Date;
import java.util.List;

public class CollectionPlanAdapter2 extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    /**
     * getCount, getItem and every row listener read this list, so it must not be null. Its order
     * sets each row's period number.
     */
    public List<CollectionPlanModel> plans;

    public CollectionPlanAdapter2(Context context, List<CollectionPlanModel> plans) {
        this.plans = plans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int i) {
        return plans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift when an earlier row is deleted.
        return i;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Recycled row views keep their ViewHolder in the view tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.activity_add_collection_plan_item, null);
            holder.moneyInput = (EditText) view.findViewById(R.id.amount);
            holder.dateView = (TextView) view.findViewById(R.id.date);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.deleteLabel = (TextView) view.findViewById(R.id.tv_detele);
            holder.deleteLayout = (RelativeLayout) view.findViewById(R.id.detele);
            holder.addButton = (ImageButton) view.findViewById(R.id.add);
            holder.reduceButton = (ImageButton) view.findViewById(R.id.reduce);
            holder.percentInput = (EditText) view.findViewById(R.id.percent);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The first row shows no delete label, and the delete handler below also refuses position
        // 0, so the first plan can never be removed here.
        if (position == 0) {
            holder.deleteLabel.setVisibility(View.GONE);
        } else {
            holder.deleteLabel.setVisibility(View.VISIBLE);
        }
        // Row number and period come from the position on every bind, so later rows renumber after
        // a deletion. For example, deleting row 2 of 3 makes the old row 3 period 2.
        holder.nameView.setText(String.valueOf(position + 1));
        final CollectionPlanModel bean = plans.get(position);
        bean.setPeriod(position + 1);
        // 先为两个输入框移除监听
        if (holder.moneyInput.getTag() instanceof TextWatcher) {
            holder.moneyInput.removeTextChangedListener((TextWatcher) holder.moneyInput.getTag());
        }
        if (holder.percentInput.getTag() instanceof TextWatcher) {
            holder.percentInput.removeTextChangedListener((TextWatcher) holder.percentInput.getTag());
        }

        if (TextUtils.isEmpty(bean.getPercent())) {
            holder.percentInput.setText("");
        } else {
            // The percent is shown with one "%" suffix, whether the bean holds "30" or "30%"; the
            // watcher stores "30%" back into the bean and the add and reduce handlers strip it.
            holder.percentInput.setText(bean.getPercent().replace("%", "") + "%");
        }
        // A null or empty amount shows as blank. The amount watcher stores null for blank text, so
        // the two stay consistent.
        if (TextUtils.isEmpty(bean.getMoney())) {
            holder.moneyInput.setText("");
        } else {
            holder.moneyInput.setText(bean.getMoney());
        }
        // For the flagged row, the amount field takes focus unless either field already has it.
        // The caret is placed at the end of the amount so typing continues after a redraw.
        if (bean.isFocus()) {
            if (!holder.moneyInput.isFocused() && !holder.percentInput.isFocused()) {
                holder.moneyInput.requestFocus();
            }
            String money = bean.getMoney();
            holder.moneyInput.setSelection(!TextUtils.isEmpty(money) ? money.length() : 0);
        } else {
            // A recycled view that still holds focus gives it up when its current row is not
            // flagged.
            if (holder.moneyInput.isFocused()) {
                holder.moneyInput.clearFocus();
            }
        }
        // Uses the same focus flag as the money field; whichever field of the focused row already
        // holds focus keeps it.
        if (bean.isFocus()) {
            if (!holder.percentInput.isFocused() && !holder.moneyInput.isFocused()) {
                holder.percentInput.requestFocus();
            }
            String percent = bean.getPercent();
            holder.percentInput.setSelection(holder.percentInput.length());
        } else {
            if (holder.percentInput.isFocused()) {
                holder.percentInput.clearFocus();
            }
        }
        // When the finger lifts, the touched row becomes the only flagged one. Returning false
        // leaves the event to the EditText, so its normal touch handling still runs.
        holder.moneyInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean currentGetFocus = bean.isFocus();
                    setFocusPosition(position);
                    // Focus is requested explicitly only when the row was not flagged before this
                    // touch.
                    if (!currentGetFocus) {
                        if (!holder.moneyInput.isFocused()) {
                            holder.moneyInput.requestFocus();
                            holder.moneyInput.onWindowFocusChanged(true);
                        }
                    }
                }
                return false;
            }
        });
        holder.percentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean currentGetFocus = bean.isFocus();
                    setFocusPosition(position);
                    if (!currentGetFocus) {
                        if (!holder.percentInput.isFocused()) {
                            holder.percentInput.requestFocus();
                            holder.percentInput.onWindowFocusChanged(true);
                        }
                    }
                }
                return false;
            }
        });
        // A new watcher is made on each bind and tied to this row's bean. It is kept in the
        // field's tag so the next bind can remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    bean.setMoney(null);
                } else {
                    bean.setMoney(String.valueOf(s));
                }
            }
        };

        // Stores the percent text as typed, including the shown "%", so the bean may hold "30%".
        // The step handlers accept both forms.
        TextWatcher perCentwatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    bean.setPercent(null);
                } else {
                    bean.setPercent(String.valueOf(s));
                }
            }
        };

        // Watchers are attached only after the text above was set, so binding a row never changes
        // its bean.
        holder.moneyInput.addTextChangedListener(watcher);
        holder.moneyInput.setTag(watcher);

        holder.percentInput.addTextChangedListener(perCentwatcher);
        holder.percentInput.setTag(perCentwatcher);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {

                }
            }

        };
        // Opens a year-month-day picker limited by setYearLimt(10). On confirm, the date is stored
        // in the bean as yyyy-MM-dd and the list redraws, which shows it in dateView.
        holder.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickDialog dialog = new DatePickDialog(context);
                dialog.setYearLimt(10);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");

                dialog.setOnChangeLisener((OnChangeLisener) null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date d) {
                        bean.setPlanCollectTime(AppUtils.formatDate(d, "yyyy-MM-dd"));
                        notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });
        // Parses the current percent, with or without a trailing "%", adds one and caps the result
        // at 100. It stores the result without "%" and flags this row for focus. For example,
        // "30%" gives "31" and "100" stays "100", while blank or non-numeric text leaves value at
        // 0 and stores "0".
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int value = 0;
                boolean addRawNumberSuccess = false;
                if (!TextUtils.isEmpty(plans.get(position).getPercent())) {
                    try {
                        if (plans.get(position).getPercent().contains("%")) {
                            // Removes the trailing "%" before parsing; non-numeric text is caught
                            // below and gives 0.
                            String rawNumber = TextUtils.isEmpty(plans.get(position).getPercent()) ? "0" : plans.get(position).getPercent().substring(0, plans.get(position).getPercent().length() - 1);
                            value = Integer.parseInt(rawNumber);
                            addRawNumberSuccess = true;
                        } else {
                            value = Integer.parseInt(plans.get(position).getPercent());
                            addRawNumberSuccess = true;
                        }
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                }
                if (addRawNumberSuccess) {
                    value++;
                    if (value > 100) {
                        value = 100;
                    }
                }
                // The redraw shows "31" as "31%" while the watchers are detached, so the bean
                // keeps "31" until the field is edited.
                bean.setPercent(String.valueOf(value));
                bean.setFocus(true);
                notifyDataSetChanged();
            }
        });
        // Works like the add handler but subtracts one and floors at 0. So "1%" gives "0", "0"
        // stays "0", and blank or unparsable text gives "0".
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int value = 0;
                boolean reduceRawNumberSuccess = false;
                if (!TextUtils.isEmpty(plans.get(position).getPercent())) {
                    try {
                        if (plans.get(position).getPercent().contains("%")) {
                            String rawNumber = TextUtils.isEmpty(plans.get(position).getPercent()) ? "0" : plans.get(position).getPercent().substring(0, plans.get(position).getPercent().length() - 1);
                            value = Integer.parseInt(rawNumber);
                            reduceRawNumberSuccess = true;
                        } else {
                            value = Integer.parseInt(plans.get(position).getPercent());
                            reduceRawNumberSuccess = true;
                        }
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                }
                if (reduceRawNumberSuccess) {
                    value--;
                    if (value < 0) {
                        value = 0;
                    }
                }
                bean.setPercent(String.valueOf(value));
                bean.setFocus(true);
                notifyDataSetChanged();
            }
        });
        // Asks for confirmation with the row's one-based number in the title. Confirming removes
        // index position from AddCollectionPlanActivity.collectionPlans, so this list redraws
        // without the row only when plans is that same list object.
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("你确定要删除第" + (position + 1) + "条记录吗？")

                            // 设置确定按钮
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    AddCollectionPlanActivity.collectionPlans.remove(position);
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            })
                            // 设置取消按钮
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });

        // The date is set on every bind, so a recycled view never keeps another row's date; a null
        // date shows as blank.
        holder.dateView.setText(bean.getPlanCollectTime());
        return view;
    }

    /**
     * Holds one row's child views so recycled views skip the lookups.
     */
    public class ViewHolder {
        public TextView dateView;
        public TextView nameView;
        public EditText moneyInput;
        public TextView deleteLabel;
        public RelativeLayout deleteLayout;
        public ImageButton addButton;
        public ImageButton reduceButton;
        public EditText percentInput;
    }

    //设置选择项
    private void setFocusPosition(int position) {
        // Every flag is cleared before the touched one is set, so right after a touch exactly one
        // row is flagged. position must be a valid index.
        for (CollectionPlanModel bean : plans) {
            bean.setFocus(false);
        }
        plans.get(position).setFocus(true);
    }

    public List<CollectionPlanModel> getPlans() {
        return plans;
    }

    /**
     * Replacing the list does not redraw it; callers must call notifyDataSetChanged afterwards.
     */
    public void setPlans(List<CollectionPlanModel> plans) {
        this.plans = plans;
    }
}
