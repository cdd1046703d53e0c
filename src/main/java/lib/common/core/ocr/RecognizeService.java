package lib.common.core.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Text recognition of a saved photo through the Baidu OCR SDK (the helper of Baidu's OCR demo):
 * the answer's JSON, or the error's message, goes to the listener.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * Success and failure arrive through the same onResult. The caller gets either the JSON text
     * or the error message and must tell them apart by content.
     */
    public static void recognizeGeneral(Context context, String filePath, final ServiceListener listener) {
        GeneralParams param = new GeneralParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneral(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Errors are passed as plain message text, with no separate error callback.
                listener.onResult(error.getMessage());
            }
        });
    }
}
