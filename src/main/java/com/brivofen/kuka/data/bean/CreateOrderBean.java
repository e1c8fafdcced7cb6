package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * A created QR-code order. No field of it is read by the app.
 */
public class CreateOrderBean implements Serializable {
}
