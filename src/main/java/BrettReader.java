/*
 * Reads a puzzle file into a Brett whose size is the product of the first two lines, with one row
 * per later line. Any failure prints a message and falls back to an empty 9x9 board, which is
 * still linked to spill.
 */
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.List;

// leser en oppgave: boksRad, boksKol, saa en linje for hver rad, '.' for tom rute og '1'-'9' for gitt tall
public class BrettReader
{
	Brett lesInnBrett(String filnavn, Sudoku spill)
	{
		Brett brett;
		try
		{
			List<String> linjer = Files.readAllLines(Paths.get(filnavn));
			int boksRad = Integer.parseInt(linjer.get(0).trim());
			int boksKol = Integer.parseInt(linjer.get(1).trim());
			brett = new Brett(boksRad,boksKol,boksRad*boksKol);
			
			// Besides the two header lines, one line per row is needed: 3 and 3 need 11 lines.
			if(linjer.size() < brett.storrelse+2)
			{
				throw new IllegalArgumentException("for faa linjer");
			}
			
			for(int k=0;k<brett.storrelse;k++)
			{
				for(int m=0;m<brett.storrelse;m++)
				{
					// A short row gives a space, which is neither '.' nor a digit, so it fails the
					// check below.
					char tegn = m < linjer.get(k+2).length() ? linjer.get(k+2).charAt(m) : ' ';
					int tall = Character.digit(tegn,10);
					
					if(tegn != '.' && (tall < 1 || tall > brett.storrelse))
					{
						throw new IllegalArgumentException("ugyldig tegn '" + tegn + "' paa linje " + (k+3));
					}
					// Character.digit gives -1 for '.', and max turns that into 0, the empty
					// square.
					brett.matrise[k][m].verdi = Math.max(tall,0);
				}
			}
		}
		catch(NoSuchFileException e)
		{
			System.out.println("Finner ikke " + filnavn);
			brett = new Brett(3,3,9);
		}
		catch(Exception e)
		{
			System.out.println("Feil i " + filnavn + ": " + e.getMessage());
			brett = new Brett(3,3,9);
		}
		brett.spill = spill;
		return brett;
	}
}
