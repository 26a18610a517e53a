// Stand-in: the game's end crystal.
package net.minecraft;

public class class_1511 extends class_1297 {}
