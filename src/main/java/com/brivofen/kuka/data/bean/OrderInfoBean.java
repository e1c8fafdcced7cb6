package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The detail of one order. No field of it is read by the app.
 */
public class OrderInfoBean implements Serializable {
}
