// Part of the local stand-in for the app's backend (not the real server): /file — uploads kept by
// fileId, downloads (no token needed: Glide and DownloadManager fetch by URL), app upgrade record,
// and the mini-program code image (a generated placeholder: WeChat is out of reach).
package backend;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class FileHandler extends Handler {

    FileHandler(Store store) {
        super(store, "/file");
        on("/file/fileoperation/uploadall", this::upload);
        open("/file/fileoperation/download", this::download);
        on("/file/fileoperation/getByIds", this::byIds);
        open("/file/appUpgrade/get", r -> ok(store.appVersion()));
        on("/file/wxfile/getServerCode", this::serverCode);
    }

    /** Every multipart part with a filename -> data:[{fileId, fileName, fileType (extension, no dot)}]. */
    private Reply upload(Req r) {
        if (r.files.isEmpty()) return fail("请选择要上传的文件");
        String tid = r.param("tid");
        if (tid.isEmpty() || tid.startsWith("{")) tid = r.user.tid; // some callers send the whole user JSON
        List<JSONObject> list = new ArrayList<>();
        for (Part p : r.files) list.add(info(store.putFile(p.fileName, p.contentType, p.bytes, tid)));
        return ok(array(list));
    }

    /** fileId, isDownload (0 inline, 1 attachment) -> the bytes; unknown id -> empty body. */
    private Reply download(Req r) {
        Store.StoredFile f = store.file(r.param("fileId"));
        if (f == null) return Reply.text("");
        Reply reply = Reply.bytes(f.bytes, f.contentType);
        String name = URLEncoder.encode(f.fileName + (f.fileType.isEmpty() ? "" : "." + f.fileType), StandardCharsets.UTF_8);
        String disposition = "1".equals(r.param("isDownload")) ? "attachment" : "inline";
        return reply.header("Content-Disposition", disposition + "; filename*=UTF-8''" + name);
    }

    /** fileId (csv) -> data:[{fileId, fileName, fileType}] for the ids that exist. */
    private Reply byIds(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : r.param("fileId", "fileIds", "ids").split(",")) {
            Store.StoredFile f = store.file(id.trim());
            if (f != null) list.add(info(f));
        }
        return ok(array(list));
    }

    /** id (tid), name, title, type -> data: fileId of a generated code image. */
    private Reply serverCode(Req r) {
        String title = r.param("title").isEmpty() ? "code" : r.param("title");
        // The name and type parameters are ignored, and every call stores the same plain green
        // square. Unlike a WeChat mini-program code, scanning it opens nothing.
        byte[] png = Store.png(280, 280, 0x2E7D32);
        Store.StoredFile f = store.putFile(title + "-" + r.param("id") + ".png", "image/png", png, r.user.tid);
        return ok(f.fileId);
    }

    static JSONObject info(Store.StoredFile f) {
        JSONObject o = new JSONObject(true);
        o.put("fileId", f.fileId);
        o.put("fileName", f.fileName);
        o.put("fileType", f.fileType);
        o.put("createTime", f.createTime);
        return o;
    }
}
