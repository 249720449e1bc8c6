package com.ohaotian.plugin.file;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the maker's file storage client: files are kept under a local folder
 * (setting {@code plugin.file.local.root}) and the stored path, relative to it, is answered.
 */
@Component
public class FileClient {

    @Value("${plugin.file.local.root:data/files}")
    private String root;

    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        String stored = (path + "/" + fileName).replaceAll("/+", "/");
        Path target = Paths.get(root, stored).normalize();
        try {
            Files.createDirectories(target.getParent());
            Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stored;
    }
}
