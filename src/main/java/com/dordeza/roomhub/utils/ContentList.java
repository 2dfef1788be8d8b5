package com.dordeza.roomhub.utils;

/**
 * A list of contents (e.g. all schedules of a room hub) handed to listeners as one value.
 */
public class ContentList {
}
