/*
 * Shows a bottom-anchored action sheet of four choices and reports the tapped one to an
 * ActionListener as a number, then dismisses. The sheet spans the screen width and wraps its
 * height.
 */
package app.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvirio.sunnyred.R;

public class MoreActionDialog extends AlertDialog implements  View.OnClickListener {

    public interface ActionListener{
        void onAction(int actionId);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before the sheet is tapped, since onClick calls it without a null check.
     */
    public ActionListener listener;

    public boolean cancelable;

    public String text = "";

    /**
     * The cancelable field stays false here, so initView turns off back-key cancel.
     */
    public MoreActionDialog(Context context)
    {
        super(context, R.style.dialog);
    }
    public MoreActionDialog(@NonNull Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView(){
        setContentView(R.layout.dialog_bossjiaoban_detail_more);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lm = getWindow().getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet runs edge to edge.
        lm.width = -1;
        lm.height = -2;
        getWindow().setAttributes(lm);
        setCancelable(cancelable);
        TextView top =(TextView) findViewById(R.id.urge);
        TextView delete = (TextView) findViewById(R.id.delete);
        TextView close = (TextView) findViewById(R.id.close);
        TextView cancle = (TextView) findViewById(R.id.cancle);
        top.setOnClickListener(this);
        delete.setOnClickListener(this);
        close.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        // Ids map to action numbers: cancle is 1, delete 2, close 3 and urge 4. The sheet
        // dismisses after any of them, and cancle is still reported to the listener.
        if(v.getId()==R.id.cancle){
            listener.onAction(1);
        }else if(v.getId()==R.id.delete){
            listener.onAction(2);
        }else if(v.getId()==R.id.close){
            listener.onAction(3);
        }else if(v.getId()==R.id.urge){
            listener.onAction(4);
        }
        dismiss();
    }
}
