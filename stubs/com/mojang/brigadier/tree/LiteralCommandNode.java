// Stand-in (stubs/) for Brigadier's LiteralCommandNode: one word of a command, with its children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> {
	private final Map<String, LiteralCommandNode<S>> children = new HashMap<>();
	private final String literal;
	private final Command<S> command;
	private final Predicate<S> requirement;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		this.literal = literal;
		this.command = command;
		this.requirement = requirement;
	}

	public void addChild(LiteralCommandNode<S> node) {
		// In this stub a second child with the same literal replaces the first, while Brigadier
		// merges it into the existing child.
		children.put(node.literal, node);
	}

	public LiteralCommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Command<S> getCommand() {
		return command;
	}
}
