/*
 * Declares the switches and values that a tab's settings object accepts, reached through
 * BrowserTab.getSettings. Most members are setters with no matching getter. State can be read back
 * only for JavaScript, safe browsing, plugins, cookies and images, plus the isBlocked query.
 */
package app.browser.contract;

import java.util.List;
import java.util.Map;

public interface BrowserSettings {

    void setAllowFileAccess(boolean allow);

    void setAllowContentAccess(boolean allow);

    void setBlockNetwork(boolean block);

    void setDomStorage(boolean enabled);

    void setDatabase(boolean enabled);

    void setWideViewport(boolean use);

    void setOverviewMode(boolean overviewMode);

    void setTextZoom(int textZoom);

    void setExtraHeaders(Map<String, String> headers);

    void setJavaScript(boolean enabled);

    /**
     * The on/off flag and the address come in one call, so callers pass an address even when
     * turning the proxy off.
     */
    void setProxy(boolean use, String address);

    boolean isJavaScript();

    /**
     * The only reader that takes an argument. The exceptions list is part of each query rather
     * than stored state.
     */
    boolean isBlocked(List<String> exceptions);

    void setFontSize(int fontSize);

    void setSafeBrowsing(boolean enabled);

    boolean isSafeBrowsing();

    void setPlugins(boolean enabled);

    boolean isPlugins();

    void setCookies(boolean enabled);

    boolean isCookies();

    void setImages(boolean enabled);

    boolean isImages();

    void setAutoLoad(boolean enabled);

    void setGeolocation(boolean enabled);

    void setZoomControls(boolean enabled);

    void setBuiltInZoom(boolean enabled);

    void setDisplayZoom(boolean enabled);

    void setSaveFormData(boolean enabled);

    /**
     * setSavePassword and setRememberPasswords are separate members, and nothing in this contract
     * links one to the other.
     */
    void setSavePassword(boolean enabled);

    void setNotifications(boolean enabled);

    void setMediaPlayback(boolean enabled);

    /**
     * setImages, setAutoLoad and setAutoLoadImages are three distinct members. Setting one says
     * nothing here about the others.
     */
    void setAutoLoadImages(boolean enabled);

    void setFullscreen(boolean enabled);

    void setMixedContent(boolean enabled);

    void setThirdPartyCookies(boolean enabled);

    void setRememberPasswords(boolean enabled);

    void setDownloadPrompt(boolean enabled);

    void setHardwareAcceleration(boolean enabled);

    void setPrivateMode(boolean enabled);

    void setTrackingProtection(boolean enabled);

    void setDarkMode(boolean enabled);

    void setReaderMode(boolean enabled);

    void setCompatMode(boolean enabled);
}
