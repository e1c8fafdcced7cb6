package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * A page of activated front-desk users. No field of it is read by the app.
 */
public class APageBase implements Serializable {
}
