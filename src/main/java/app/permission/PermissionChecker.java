package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 权限检查器
 * 负责检查应用是否拥有所需的权限
 */
public class PermissionChecker {

    // 上下文对象，用于检查权限
    public final Context context;

    /**
     * 构造函数，初始化权限检查器
     *
     * @param context 应用上下文
     */
    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * 检查是否有任何权限被拒绝
     *
     * @param permissions 要检查的权限数组
     * @return 如果有权限被拒绝返回true，否则返回false
     */
    public boolean isAnyPermissionDenied(String... permissions) {
        // This returns true at the first denied permission. An empty argument list yields false.
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查特定权限是否被拒绝
     *
     * @param permission 权限名称
     * @return 如果权限被拒绝返回true，否则返回false
     */
    private boolean isPermissionDenied(String permission) {
        // −1 is ContextCompat's PERMISSION_DENIED value.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }
}
