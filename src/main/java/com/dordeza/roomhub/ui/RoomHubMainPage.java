package com.dordeza.roomhub.ui;

/**
 * The launcher: the signed-in user's room hubs with their assets.
 */
public class RoomHubMainPage extends AbstractRoomHubActivity {
}
