// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.eventbus.api;

/**
 * Empty in this stub, unlike Forge's Event, which also carries cancellation and a result.
 */
public class Event {
}
