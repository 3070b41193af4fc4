package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions' callback (see XXPermissions). */
public interface OnPermissionCallback {
    /** Granted permissions; all is true when every requested one is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Refused permissions; never is true when the system will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
