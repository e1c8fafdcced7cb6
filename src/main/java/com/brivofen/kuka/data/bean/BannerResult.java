package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The promotion banner. No field of it is read by the app.
 */
public class BannerResult implements Serializable {
}
