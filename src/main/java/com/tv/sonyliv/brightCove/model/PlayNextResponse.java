package com.tv.sonyliv.brightCove.model;

/**
 * Result of the next-video lookup: the next item plus a signature string. The presenter passes it
 * unchanged to the view's onNextVideo.
 */
public class PlayNextResponse {

    private Next next;

    private String signature;

    public Next getNext() {
        return next;
    }

    public String getSignature() {
        return signature;
    }

    public void setNext(Next next) {
        this.next = next;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * next is printed through its own toString and wrapped in quotes like the signature.
     */
    @Override
    public String toString() {
        return
                "PlayNextResponse{" +
                        "next = '" + next + '\'' +
                        ",signature = '" + signature + '\'' +
                        "}";
    }
}
