package net.lemonsoft.lemonhello.interfaces;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;

/** Stand-in for LemonHello's action callback (see net.lemonsoft.lemonhello.LemonHelloInfo). */
public interface LemonHelloActionDelegate {
    void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction);
}
