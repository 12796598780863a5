/*
 * Stands in for the server's API: a command that players can type.
 */
package org.bukkit.command;

public class Command {

}
