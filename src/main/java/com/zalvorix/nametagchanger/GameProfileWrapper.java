package com.zalvorix.nametagchanger;

import java.util.UUID;

/**
 * The uuid and name of a player's profile, as the tab list shows it.
 */
public record GameProfileWrapper(UUID uuid, String name) {
}
