package net.lemonsoft.lemonhello;

import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

/** Stand-in for LemonHello's action (see LemonHelloInfo): a button title, colour and delegate. */
public class LemonHelloAction {
    final String title;
    final Integer titleColor;
    final LemonHelloActionDelegate delegate;

    public LemonHelloAction(String title, LemonHelloActionDelegate delegate) {
        this(title, null, delegate);
    }

    public LemonHelloAction(String title, int titleColor, LemonHelloActionDelegate delegate) {
        this(title, Integer.valueOf(titleColor), delegate);
    }

    private LemonHelloAction(String title, Integer titleColor, LemonHelloActionDelegate delegate) {
        this.title = title;
        this.titleColor = titleColor;
        this.delegate = delegate;
    }
}
