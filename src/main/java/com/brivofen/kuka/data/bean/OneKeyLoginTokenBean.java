package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The token a one-key authorisation code is exchanged for. No field of it is read by the app.
 */
public class OneKeyLoginTokenBean implements Serializable {
}
