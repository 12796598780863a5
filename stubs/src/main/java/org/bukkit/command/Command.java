package org.bukkit.command;

/**
 * Stands in for the server's API: a command that players can type.
 */
public class Command {

}
