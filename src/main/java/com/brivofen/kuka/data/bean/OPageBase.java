package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * A page of orders. No field of it is read by the app.
 */
public class OPageBase implements Serializable {
}
