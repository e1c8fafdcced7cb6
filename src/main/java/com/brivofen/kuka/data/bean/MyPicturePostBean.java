/*
 * Read-only pair of an int status and a data string; not Serializable.
 */
package com.brivofen.kuka.data.bean;

public class MyPicturePostBean {
    
    private int status;

    private String data;
    
    
    public int getStatus() {
        return status;
    }
    

    public String getData() {
        return data;
    }
}
