package app.feature.assistant.impl;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class TaskIds {
    public static final int DEFAULT = DrawableIds.drawableFirst;
}
