// Stand-in for Forge 47, not Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	/**
	 * Only GAMEDIR; Forge has more.
	 */
	GAMEDIR;

	private Path path = Path.of("").toAbsolutePath();

	public static void loadAbsolutePaths(Path gameDir) {
		GAMEDIR.path = gameDir.toAbsolutePath();
	}

	public Path get() {
		return path;
	}
}
