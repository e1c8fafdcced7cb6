/*
 * Immutable event pairing an int id with a nick name; only the id has a getter.
 */
package com.brivofen.kuka.data.bean;

public class MessageEvent {
    
    private int evenID;
    
    private String nickName;
    
    public MessageEvent(int evenID, String nickName){
        this.evenID = evenID;
        this.nickName = nickName;
    }
    
    public int getEvenID() {
        return evenID;
    }
}
