package io.fotoapparat.parameter;

/** Stand-in for Fotoapparat's io.fotoapparat.parameter.Flash: the flash modes. */
public enum Flash {
    Off, On, Auto, AutoRedEye, Torch
}
