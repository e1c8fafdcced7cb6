package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The promotion invite banner. No field of it is read by the app.
 */
public class InviteBean implements Serializable {
}
