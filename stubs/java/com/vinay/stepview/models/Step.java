// Stand-in for com.vinay.stepview.models.Step: one labelled step of a step view.
package com.vinay.stepview.models;

public class Step {

    public enum State { COMPLETED, CURRENT, NOT_COMPLETED }

    final String text;
    final State state;

    public Step(String text) {
        this(text, State.NOT_COMPLETED);
    }

    public Step(String text, State state) {
        this.text = text;
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public State getState() {
        return state;
    }
}
