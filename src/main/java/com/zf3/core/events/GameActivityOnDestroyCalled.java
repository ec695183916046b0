package com.zf3.core.events;

/**
 * Posted on the ServiceLocator's event bus when GameActivity is destroyed.
 */
public class GameActivityOnDestroyCalled
{
}
