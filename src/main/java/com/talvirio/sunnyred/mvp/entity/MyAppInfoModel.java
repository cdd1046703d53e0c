/*
 * Holds a response about one application, split into two nested records: Appinf with the
 * application's own details (author, type, price, menus, platform flags) and Entity with a
 * registration of it (register ids, plan, role, begin and end times, remaining resource). The
 * top-level class adds only the data slot to whatever BaseResponse carries, and Result owns the
 * two records. Each level exposes its state as public fields with matching getters and setters
 * that store and return the same reference without checks or copies. Below Result every value is a
 * String, so times, flags, amounts and prices arrive as text and any parsing is left to callers.
 * Result, Entity and Appinf are non-static inner classes, so each instance is bound to an instance
 * of its enclosing class.
 */
package com.talvirio.sunnyred.mvp.entity;

/**
 * 我的应用程序信息
 */
public class MyAppInfoModel extends BaseResponse {

    /**
     * Starts null and nothing here supplies a default, so a caller reading getData().appinf or
     * getData().entity must first handle a model whose data was never set.
     */
    public Result data;

    /**
     * Returns the very Result object held in data, so changes made through it are seen by every
     * holder of this model.
     */
    public Result getData() {
        return data;
    }

    /**
     * Replaces the whole Result at once; null is accepted and afterwards getData returns null.
     */
    public void setData(Result data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, a Result can only be created through an existing MyAppInfoModel
     * (model.new Result()) and keeps a hidden reference to it; that hidden link does not fill
     * data, which changes only through setData or a direct field write.
     */
    public class Result {


        /**
         * Either record may be null independently of the other; Result does not require both to be
         * present.
         */
        public Appinf appinf;
        /**
         * Holds the registration record; it is a separate object from appinf even where the two
         * carry fields of the same name.
         */
        public Entity entity;

        public Appinf getAppinf() {
            return appinf;
        }

        /**
         * Stores the given reference as is, null included, with no copy taken.
         */
        public void setAppinf(Appinf appinf) {
            this.appinf = appinf;
        }

        public Entity getEntity() {
            return entity;
        }

        /**
         * Overwrites the registration record; the appinf record is left untouched.
         */
        public void setEntity(Entity entity) {
            this.entity = entity;
        }

        @Override
        public String toString() {
            // Concatenates the two records' own toString output, and Java renders a null reference
            // as the text null; with both records unset this yields
            // MyAppInfoModel{appinf=nullentity=null}, since nothing is placed between the two
            // parts.
            return "MyAppInfoModel{" +
                    "appinf=" + appinf +
                    "entity=" + entity +
                    '}';
        }

        /**
         * Registration record: it shares many field names with Appinf (appId, appName, appVersion,
         * appIcon, appStatus, appSort, roleId, roleName, bpmKey, isWeb, isAndroid, isDd,
         * addressWeb) and adds register, plan and time-window fields, but nothing in this class
         * keeps the shared values consistent with Appinf.
         */
        public class Entity{
            /**
             * createTime and updateTime are kept as raw text; no date format is assumed or checked
             * here.
             */
            public String createTime;

            public String updateTime;

            /**
             * appRegisterId and planRegisterId are separate identifiers; this class neither links
             * nor validates them.
             */
            public String appRegisterId;

            public String registerOperator;

            public String registerName;

            public String appId;

            public String appName;

            public String appDescribtion;

            public String appVersion;

            public String appIcon;

            public String tid;

            /**
             * beginTime and endTime form a window held as two independent strings, so nothing here
             * ensures the begin comes before the end.
             */
            public String beginTime;

            public String endTime;

            /**
             * resourceRemain is text paired with resourceRemainUnit; any arithmetic needs it
             * parsed first, and only the unit field says what the figure counts.
             */
            public String resourceRemain;

            public String resourceRemainUnit;

            public String appStatus;

            public String appSort;

            public String planRegisterId;

            /**
             * bpmKey and bpmStatus are plain text; no status transitions are enforced in this
             * class.
             */
            public String bpmKey;

            public String bpmStatus;

            public String planName;

            public String roleId;

            public String roleName;

            /**
             * isWeb, isAndroid and isDd are flags stored as strings rather than booleans, so
             * checks must compare against whatever text values the data uses.
             */
            public String isWeb;

            public String isAndroid;

            public String isDd;

            public String addressWeb;

            public String planId;

            @Override
            public String toString() {
                // Prints every Entity field in declaration order, each wrapped in single quotes;
                // an Entity with only appId set to 7 produces text starting
                // Entity{createTime='null', updateTime='null' and containing appId='7'.
                return "Entity{" +
                        "createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", appRegisterId='" + appRegisterId + '\'' +
                        ", registerOperator='" + registerOperator + '\'' +
                        ", registerName='" + registerName + '\'' +
                        ", appId='" + appId + '\'' +
                        ", appName='" + appName + '\'' +
                        ", appDescribtion='" + appDescribtion + '\'' +
                        ", appVersion='" + appVersion + '\'' +
                        ", appIcon='" + appIcon + '\'' +
                        ", tid='" + tid + '\'' +
                        ", beginTime='" + beginTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", resourceRemain='" + resourceRemain + '\'' +
                        ", resourceRemainUnit='" + resourceRemainUnit + '\'' +
                        ", appStatus='" + appStatus + '\'' +
                        ", appSort='" + appSort + '\'' +
                        ", planRegisterId='" + planRegisterId + '\'' +
                        ", bpmKey='" + bpmKey + '\'' +
                        ", bpmStatus='" + bpmStatus + '\'' +
                        ", planName='" + planName + '\'' +
                        ", roleId='" + roleId + '\'' +
                        ", roleName='" + roleName + '\'' +
                        ", isWeb='" + isWeb + '\'' +
                        ", isAndroid='" + isAndroid + '\'' +
                        ", isDd='" + isDd + '\'' +
                        ", addressWeb='" + addressWeb + '\'' +
                        ", planId='" + planId + '\'' +
                        '}';
            }

            /**
             * The accessors from here on mirror the public fields one to one with no validation,
             * trimming or copying, so writing through the field or the setter has the same effect.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getAppRegisterId() {
                return appRegisterId;
            }

            public void setAppRegisterId(String appRegisterId) {
                this.appRegisterId = appRegisterId;
            }

            public String getRegisterOperator() {
                return registerOperator;
            }

            public void setRegisterOperator(String registerOperator) {
                this.registerOperator = registerOperator;
            }

            public String getRegisterName() {
                return registerName;
            }

            public void setRegisterName(String registerName) {
                this.registerName = registerName;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppDescribtion() {
                return appDescribtion;
            }

            public void setAppDescribtion(String appDescribtion) {
                this.appDescribtion = appDescribtion;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Returns the remaining-resource text exactly as stored; read getResourceRemainUnit
             * alongside it to interpret the figure.
             */
            public String getResourceRemain() {
                return resourceRemain;
            }

            public void setResourceRemain(String resourceRemain) {
                this.resourceRemain = resourceRemain;
            }

            public String getResourceRemainUnit() {
                return resourceRemainUnit;
            }

            public void setResourceRemainUnit(String resourceRemainUnit) {
                this.resourceRemainUnit = resourceRemainUnit;
            }

            public String getAppStatus() {
                return appStatus;
            }

            public void setAppStatus(String appStatus) {
                this.appStatus = appStatus;
            }

            public String getAppSort() {
                return appSort;
            }

            public void setAppSort(String appSort) {
                this.appSort = appSort;
            }

            public String getPlanRegisterId() {
                return planRegisterId;
            }

            public void setPlanRegisterId(String planRegisterId) {
                this.planRegisterId = planRegisterId;
            }

            public String getBpmKey() {
                return bpmKey;
            }

            public void setBpmKey(String bpmKey) {
                this.bpmKey = bpmKey;
            }

            public String getBpmStatus() {
                return bpmStatus;
            }

            public void setBpmStatus(String bpmStatus) {
                this.bpmStatus = bpmStatus;
            }

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getIsWeb() {
                return isWeb;
            }

            public void setIsWeb(String isWeb) {
                this.isWeb = isWeb;
            }

            public String getIsAndroid() {
                return isAndroid;
            }

            public void setIsAndroid(String isAndroid) {
                this.isAndroid = isAndroid;
            }

            public String getIsDd() {
                return isDd;
            }

            public void setIsDd(String isDd) {
                this.isDd = isDd;
            }

            public String getAddressWeb() {
                return addressWeb;
            }

            public void setAddressWeb(String addressWeb) {
                this.addressWeb = addressWeb;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }
        }

        /**
         * Describes the application itself: identity, author, status, version, type and sort
         * order, two icon slots, pictures, a price with its unit, notice text, role and menu data,
         * enabled and test flags, a process key and platform flags, all stored as String.
         */
        public class Appinf{
            public String createTime;

            public String updateTime;

            public String appId;

            public String appName;

            public String appDescribtion;

            public String appAuthor;

            public String appAuthorId;

            public String appStatus;

            public String appVersion;

            public String appType;

            public String appSort;

            /**
             * appIcon and appIcon2 are separate slots; neither falls back to the other when unset.
             */
            public String appIcon;

            public String appIcon2;

            public String appRemarks;

            /**
             * appPics is a single String; this class does not split it into a list.
             */
            public String appPics;

            /**
             * appPrice is text, not a number; it is meaningful only together with appPriceUnit and
             * must be parsed before any calculation.
             */
            public String appPrice;

            public String appPriceUnit;

            public String appNotice;

            public String roleId;

            public String roleName;

            /**
             * menuIds, menuNames, menuCodes and menuAuthoritys are four separate strings; nothing
             * here keeps them aligned or splits them, so a caller pairing them by position must do
             * the splitting and length checks itself.
             */
            public String menuIds;

            public String menuNames;

            public String menuCodes;

            public String menuAuthoritys;

            /**
             * isAble and isTest, like the platform flags further down, are text flags rather than
             * booleans.
             */
            public String isAble;

            public String isTest;

            public String bpmKey;

            public String isWeb;

            public String isAndroid;

            public String isDd;

            public String addressWeb;

            @Override
            public String toString() {
                // Uses the same quoted, declaration-order layout as Entity's toString across all
                // Appinf fields; an unset field shows as 'null' inside the quotes.
                return "Appinf{" +
                        "createTime='" + createTime + '\'' +
                        ", updateTime='" + updateTime + '\'' +
                        ", appId='" + appId + '\'' +
                        ", appName='" + appName + '\'' +
                        ", appDescribtion='" + appDescribtion + '\'' +
                        ", appAuthor='" + appAuthor + '\'' +
                        ", appAuthorId='" + appAuthorId + '\'' +
                        ", appStatus='" + appStatus + '\'' +
                        ", appVersion='" + appVersion + '\'' +
                        ", appType='" + appType + '\'' +
                        ", appSort='" + appSort + '\'' +
                        ", appIcon='" + appIcon + '\'' +
                        ", appIcon2='" + appIcon2 + '\'' +
                        ", appRemarks='" + appRemarks + '\'' +
                        ", appPics='" + appPics + '\'' +
                        ", appPrice='" + appPrice + '\'' +
                        ", appPriceUnit='" + appPriceUnit + '\'' +
                        ", appNotice='" + appNotice + '\'' +
                        ", roleId='" + roleId + '\'' +
                        ", roleName='" + roleName + '\'' +
                        ", menuIds='" + menuIds + '\'' +
                        ", menuNames='" + menuNames + '\'' +
                        ", menuCodes='" + menuCodes + '\'' +
                        ", menuAuthoritys='" + menuAuthoritys + '\'' +
                        ", isAble='" + isAble + '\'' +
                        ", isTest='" + isTest + '\'' +
                        ", bpmKey='" + bpmKey + '\'' +
                        ", isWeb='" + isWeb + '\'' +
                        ", isAndroid='" + isAndroid + '\'' +
                        ", isDd='" + isDd + '\'' +
                        ", addressWeb='" + addressWeb + '\'' +
                        '}';
            }

            /**
             * Plain accessors as in Entity: getters return the stored reference and setters
             * overwrite it, null included.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getAppDescribtion() {
                return appDescribtion;
            }

            public void setAppDescribtion(String appDescribtion) {
                this.appDescribtion = appDescribtion;
            }

            public String getAppAuthor() {
                return appAuthor;
            }

            public void setAppAuthor(String appAuthor) {
                this.appAuthor = appAuthor;
            }

            public String getAppAuthorId() {
                return appAuthorId;
            }

            public void setAppAuthorId(String appAuthorId) {
                this.appAuthorId = appAuthorId;
            }

            public String getAppStatus() {
                return appStatus;
            }

            public void setAppStatus(String appStatus) {
                this.appStatus = appStatus;
            }

            public String getAppVersion() {
                return appVersion;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public String getAppType() {
                return appType;
            }

            public void setAppType(String appType) {
                this.appType = appType;
            }

            public String getAppSort() {
                return appSort;
            }

            public void setAppSort(String appSort) {
                this.appSort = appSort;
            }

            public String getAppIcon() {
                return appIcon;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
            }

            public String getAppIcon2() {
                return appIcon2;
            }

            public void setAppIcon2(String appIcon2) {
                this.appIcon2 = appIcon2;
            }

            public String getAppRemarks() {
                return appRemarks;
            }

            public void setAppRemarks(String appRemarks) {
                this.appRemarks = appRemarks;
            }

            public String getAppPics() {
                return appPics;
            }

            public void setAppPics(String appPics) {
                this.appPics = appPics;
            }

            public String getAppPrice() {
                return appPrice;
            }

            public void setAppPrice(String appPrice) {
                this.appPrice = appPrice;
            }

            public String getAppPriceUnit() {
                return appPriceUnit;
            }

            public void setAppPriceUnit(String appPriceUnit) {
                this.appPriceUnit = appPriceUnit;
            }

            public String getAppNotice() {
                return appNotice;
            }

            public void setAppNotice(String appNotice) {
                this.appNotice = appNotice;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            /**
             * Returns the raw menu id text with nothing parsed or cached, so a call made after
             * setMenuIds sees the new value at once.
             */
            public String getMenuIds() {
                return menuIds;
            }

            public void setMenuIds(String menuIds) {
                this.menuIds = menuIds;
            }

            public String getMenuNames() {
                return menuNames;
            }

            public void setMenuNames(String menuNames) {
                this.menuNames = menuNames;
            }

            public String getMenuCodes() {
                return menuCodes;
            }

            public void setMenuCodes(String menuCodes) {
                this.menuCodes = menuCodes;
            }

            public String getMenuAuthoritys() {
                return menuAuthoritys;
            }

            public void setMenuAuthoritys(String menuAuthoritys) {
                this.menuAuthoritys = menuAuthoritys;
            }

            public String getIsAble() {
                return isAble;
            }

            public void setIsAble(String isAble) {
                this.isAble = isAble;
            }

            public String getIsTest() {
                return isTest;
            }

            public void setIsTest(String isTest) {
                this.isTest = isTest;
            }

            public String getBpmKey() {
                return bpmKey;
            }

            public void setBpmKey(String bpmKey) {
                this.bpmKey = bpmKey;
            }

            public String getIsWeb() {
                return isWeb;
            }

            public void setIsWeb(String isWeb) {
                this.isWeb = isWeb;
            }

            public String getIsAndroid() {
                return isAndroid;
            }

            public void setIsAndroid(String isAndroid) {
                this.isAndroid = isAndroid;
            }

            public String getIsDd() {
                return isDd;
            }

            public void setIsDd(String isDd) {
                this.isDd = isDd;
            }

            public String getAddressWeb() {
                return addressWeb;
            }

            public void setAddressWeb(String addressWeb) {
                this.addressWeb = addressWeb;
            }

        }
    }

}
