package com.ai.pbp.dto;

import java.io.Serializable;

/**
 * One entry of a server dictionary (such as a recipe's allergies). No caller reads a field of it.
 */
public class DictionaryDTO implements Serializable {
}
