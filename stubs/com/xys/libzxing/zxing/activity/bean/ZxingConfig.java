package com.xys.libzxing.zxing.activity.bean;

import java.io.Serializable;

/**
 * Stand-in for the libzxing scanner's com.xys.libzxing.zxing.activity.bean.ZxingConfig: the
 * scanner screen's options, passed to CaptureActivity as the "zxingConfig" extra. The stand-in
 * scanner has no screen, so it reads none of them.
 */
public class ZxingConfig implements Serializable {
    private boolean showbottomLayout = true;
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showAlbum = true;
    private boolean showFlashLight = true;

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }
}
